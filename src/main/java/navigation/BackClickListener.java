package navigation;

import android.app.Activity;
import android.view.View;

/**
 * A toolbar back button: goes back as the system back does. The number is the caller's case (1,
 * the image-to-PDF screen's pick part).
 */
public final class BackClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int type;

    public BackClickListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
