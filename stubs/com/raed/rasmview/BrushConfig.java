// Stand-in for RasmView's BrushConfig (not served); see README, "Stand-ins". The size is a
// fraction from 0 to 1.
package com.raed.rasmview;

public class BrushConfig {
    private float size = 0.1f;

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
