// Stand-in for RasmView (com.raed.rasmview, not served); see README, "Stand-ins". Written from
// DrawImageDialog's calls: strokes drawn on a bitmap, with undo and redo.
package com.raed.rasmview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Shows the picture fitted into the view; a drag draws a stroke with the brush. */
public class RasmView extends View {
    private final RasmContext rasmContext = new RasmContext();
    private RasmContext.Stroke drawing;

    public RasmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rasmContext.getState().addOnStateChangedListener(state -> invalidate());
    }

    public RasmContext getRasmContext() {
        return rasmContext;
    }

    private float scale() {
        return Math.min(getWidth() / (float) rasmContext.getRasm().getWidth(),
                getHeight() / (float) rasmContext.getRasm().getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (rasmContext.getRasm() == null || getWidth() == 0) return false;
        float x = event.getX() / scale(), y = event.getY() / scale();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                drawing = rasmContext.newStroke();
                drawing.path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing != null) drawing.path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (drawing != null) {
                    drawing.path.lineTo(x, y);
                    rasmContext.getState().add(drawing);
                    drawing = null;
                }
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rasmContext.getRasm() == null || getWidth() == 0) return;
        canvas.save();
        canvas.scale(scale(), scale());
        canvas.drawBitmap(rasmContext.getRasm(), 0, 0, null);
        rasmContext.drawStrokes(canvas, drawing);
        canvas.restore();
    }
}
