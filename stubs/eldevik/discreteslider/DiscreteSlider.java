// Stand-in for the DiscreteSlider view (not served; only its R class is in the tree): a plain
// slider of count steps, 1..count, drawn as a track with a thumb. Dragging reports onChanged
// (fromUser) as the value moves and onValueChanged (fromUser) when the finger lifts; setProgress
// reports onValueChanged (not fromUser). See README, "Stand-ins".
package eldevik.discreteslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DiscreteSlider extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 1;
    private int progress = 1;
    private OnValueChangedListener listener;

    public DiscreteSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFE53935);
        paint.setStrokeWidth(6f);
    }

    public void setCount(int count) {
        this.count = Math.max(count, 1);
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
        if (listener != null) listener.onValueChanged(progress, false);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) return false;
        float fraction = Math.min(Math.max((event.getX() - getPaddingLeft()) / width, 0f), 1f);
        int value = 1 + Math.round(fraction * (count - 1));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (value != progress || event.getAction() == MotionEvent.ACTION_DOWN) {
                    progress = value;
                    invalidate();
                    if (listener != null) listener.onChanged(value, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                progress = value;
                invalidate();
                if (listener != null) listener.onValueChanged(value, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float y = getHeight() / 2f;
        canvas.drawLine(left, y, right, y, paint);
        float x = count > 1 ? left + (right - left) * (progress - 1) / (count - 1) : left;
        canvas.drawCircle(x, y, 16f, paint);
    }

    public abstract static class OnValueChangedListener {
        public void onValueChanged(int progress, boolean fromUser) {
        }

        public void onChanged(int progress, boolean fromUser) {
        }
    }
}
