// Stand-in for RasmView's RasmContext (not served); see README, "Stand-ins". It holds the
// bitmap, the brush and the strokes drawn so far.
package com.raed.rasmview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class RasmContext {

    static class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private final RasmView view;
    private final BrushConfig brushConfig = new BrushConfig();
    private final RasmState state = new RasmState(this);
    private int brushColor = Color.BLACK;
    Bitmap rasm;
    final List<Stroke> strokes = new ArrayList<>();
    final List<Stroke> undone = new ArrayList<>();
    private Stroke current;

    RasmContext(RasmView view) {
        this.view = view;
    }

    public void setRasm(Bitmap bitmap) {
        rasm = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        strokes.clear();
        undone.clear();
        state.changed();
    }

    public int getBrushColor() {
        return brushColor;
    }

    public void setBrushColor(int color) {
        brushColor = color;
    }

    public BrushConfig getBrushConfig() {
        return brushConfig;
    }

    public RasmState getState() {
        return state;
    }

    /** The bitmap with every stroke still drawn (undone ones left out). */
    public Bitmap exportRasm() {
        Bitmap out = rasm.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        return out;
    }

    void draw(Canvas canvas) {
        canvas.drawBitmap(rasm, 0f, 0f, null);
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    // The stroke width is the brush size (0..1) times a tenth of the bitmap's shorter side.
    void startStroke(float x, float y) {
        current = new Stroke();
        current.paint.setStyle(Paint.Style.STROKE);
        current.paint.setStrokeCap(Paint.Cap.ROUND);
        current.paint.setStrokeJoin(Paint.Join.ROUND);
        current.paint.setColor(brushColor);
        current.paint.setStrokeWidth(Math.max(1f,
                brushConfig.getSize() * Math.min(rasm.getWidth(), rasm.getHeight()) / 10f));
        current.path.moveTo(x, y);
        current.path.lineTo(x, y);
        strokes.add(current);
        undone.clear();
        view.invalidate();
    }

    void continueStroke(float x, float y) {
        if (current != null) {
            current.path.lineTo(x, y);
        }
    }

    void endStroke() {
        if (current != null) {
            current = null;
            state.changed();
        }
    }

    void invalidate() {
        view.invalidate();
    }
}
