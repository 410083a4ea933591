/*
 * Wraps activity.finish() in a Runnable so that it can be posted, for example to a Handler, and
 * run later.
 */
package runnables;

import android.app.Activity;

/** Closes the activity when run. */
public final class ActivityFinisher implements Runnable {
    private final Activity activity;
    private final int type;

    public ActivityFinisher(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
