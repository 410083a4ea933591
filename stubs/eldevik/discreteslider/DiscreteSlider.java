// Stand-in for the DiscreteSlider view of eldevik (not served); see README, "Stand-ins".
// A horizontal track of `count` steps: the part up to the larger of minProgress and progress is
// drawn in the track colour; dragging moves progress and reports it as the library does
// (onChanged while dragging, onValueChanged on release).
package eldevik.discreteslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DiscreteSlider extends View {
    public static class OnValueChangedListener {
        public void onValueChanged(int progress, boolean fromUser) {
        }

        public void onChanged(int progress, boolean fromUser) {
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 101;
    private int progress;
    private int minProgress;
    private int trackColor = 0xFFE53935;
    private int inactiveTrackColor = 0xFFE0E0E0;
    private OnValueChangedListener listener;

    public DiscreteSlider(Context context) {
        super(context);
    }

    public DiscreteSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscreteSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getMinProgress() {
        return minProgress;
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
        invalidate();
    }

    public int getTrackColor() {
        return trackColor;
    }

    public void setTrackColor(int trackColor) {
        this.trackColor = trackColor;
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    private int lastStep() {
        return Math.max(1, count - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        paint.setStrokeWidth(Math.max(2f, getHeight() / 3f));
        paint.setColor(inactiveTrackColor);
        canvas.drawLine(0, y, getWidth(), y, paint);
        float fraction = Math.min(1f, Math.max(minProgress, progress) / (float) lastStep());
        paint.setColor(trackColor);
        canvas.drawLine(0, y, getWidth() * fraction, y, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) return false;
        int step = Math.round(Math.min(1f, Math.max(0f, event.getX() / getWidth())) * lastStep());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                progress = step;
                invalidate();
                if (listener != null) listener.onChanged(progress, true);
                return true;
            case MotionEvent.ACTION_UP:
                progress = step;
                invalidate();
                if (listener != null) listener.onValueChanged(progress, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
