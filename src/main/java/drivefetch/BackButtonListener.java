package drivefetch;

import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.browse.googledrive.DriveActivity;

/** The Drive screen's toolbar back button: goes back as the system back does. The number is the case its caller passes (0). */
public final class BackButtonListener implements View.OnClickListener {
    private final DriveActivity activity;
    private final int type;

    public BackButtonListener(DriveActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
