package io;

import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.PremiumActivity;

/**
 * The close button of the paywall: goes back as the system back does. The number is the case its
 * caller passes (0).
 */
public final class ExitClickListener implements View.OnClickListener {
    private final PremiumActivity activity;
    private final int type;

    public ExitClickListener(PremiumActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
