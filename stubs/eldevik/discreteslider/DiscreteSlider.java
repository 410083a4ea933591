// Stand-in for the DiscreteSlider view (not served); see README, "Stand-ins". The rows use it as
// a reading-progress bar: it draws its track with minProgress percent of it in trackColor.
package eldevik.discreteslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DiscreteSlider extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int minProgress;
    private int trackColor = Color.GRAY;

    public DiscreteSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        paint.setStrokeWidth(Math.max(2f, getHeight() / 4f));
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, y, getWidth(), y, paint);
        paint.setColor(trackColor);
        canvas.drawLine(0, y, getWidth() * minProgress / 100f, y, paint);
    }
}
