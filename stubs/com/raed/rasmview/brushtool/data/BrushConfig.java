// Stand-in for RasmView (com.raed.rasmview, not served); see README, "Stand-ins". Written from
// DrawImageDialog's calls: strokes drawn on a bitmap, with undo and redo.
package com.raed.rasmview.brushtool.data;

/** The brush size, a fraction (0..1) of the drawing's shorter side over ten. */
public class BrushConfig {
    private float size = 0.1f;

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
