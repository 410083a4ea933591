// Stand-in for RasmView (drawing view, not served); see README, "Stand-ins". It shows the
// bitmap given to its RasmContext and keeps each finger stroke drawn on it.
package com.raed.rasmview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RasmView extends View {
    private final RasmContext rasmContext = new RasmContext(this);

    public RasmView(Context context) {
        this(context, null);
    }

    public RasmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RasmContext getRasmContext() {
        return rasmContext;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rasmContext.rasm == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        canvas.save();
        canvas.scale((float) getWidth() / rasmContext.rasm.getWidth(),
                (float) getHeight() / rasmContext.rasm.getHeight());
        rasmContext.draw(canvas);
        canvas.restore();
    }

    // Touches are taken into the bitmap's own coordinates.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (rasmContext.rasm == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float x = event.getX() * rasmContext.rasm.getWidth() / getWidth();
        float y = event.getY() * rasmContext.rasm.getHeight() / getHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                rasmContext.startStroke(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                rasmContext.continueStroke(x, y);
                break;
            case MotionEvent.ACTION_UP:
                rasmContext.continueStroke(x, y);
                rasmContext.endStroke();
                break;
            default:
                rasmContext.endStroke();
        }
        invalidate();
        return true;
    }
}
