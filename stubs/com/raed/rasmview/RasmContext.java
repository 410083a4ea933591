// Stand-in for RasmView (com.raed.rasmview, not served); see README, "Stand-ins". Written from
// DrawImageDialog's calls: strokes drawn on a bitmap, with undo and redo.
package com.raed.rasmview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.raed.rasmview.brushtool.data.BrushConfig;
import com.raed.rasmview.state.RasmState;

/** The picture being drawn on: its bitmap, the brush and the strokes. */
public class RasmContext {
    static class Stroke {
        final Path path = new Path();
        final int color;
        final float width;

        Stroke(int color, float width) {
            this.color = color;
            this.width = width;
        }
    }

    private final RasmState state = new RasmState();
    private final BrushConfig brushConfig = new BrushConfig();
    private Bitmap rasm;
    private int brushColor = Color.BLACK;

    public void setRasm(Bitmap rasm) {
        this.rasm = rasm;
    }

    Bitmap getRasm() {
        return rasm;
    }

    public int getBrushColor() {
        return brushColor;
    }

    public void setBrushColor(int brushColor) {
        this.brushColor = brushColor;
    }

    public RasmState getState() {
        return state;
    }

    public BrushConfig getBrushConfig() {
        return brushConfig;
    }

    Stroke newStroke() {
        return new Stroke(brushColor, brushConfig.getSize() * Math.min(rasm.getWidth(), rasm.getHeight()) / 10f);
    }

    /** Draws the strokes in force on the canvas, which is in the bitmap's pixels. */
    void drawStrokes(Canvas canvas, Stroke extra) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (Object o : state.strokes()) draw(canvas, (Stroke) o, paint);
        if (extra != null) draw(canvas, extra, paint);
    }

    private void draw(Canvas canvas, Stroke stroke, Paint paint) {
        paint.setColor(stroke.color);
        paint.setStrokeWidth(stroke.width);
        canvas.drawPath(stroke.path, paint);
    }

    /** The picture with the strokes on it. */
    public Bitmap exportRasm() {
        Bitmap out = rasm.copy(Bitmap.Config.ARGB_8888, true);
        drawStrokes(new Canvas(out), null);
        return out;
    }
}
