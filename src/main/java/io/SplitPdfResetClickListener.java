package io;

import android.view.View;

import premium.PremiumChecker;
import py.com.opentech.drawerwithbottomnavigation.PremiumActivity;

/**
 * The purchase button of the paywall: buys the picked plan (yearly when premiumState is true,
 * else monthly); the result comes to the screen's purchase callback. The number is the case its
 * caller passes (0).
 */
public final class SplitPdfResetClickListener implements View.OnClickListener {
    private final PremiumActivity premiumActivity;
    private final int type;

    public SplitPdfResetClickListener(PremiumActivity premiumActivity, int type) {
        this.premiumActivity = premiumActivity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (Boolean.TRUE.equals(premiumActivity.premiumState.getValue())) {
            PremiumChecker.getInstance().purchase(premiumActivity, "remove_ads_yearly");
        } else {
            PremiumChecker.getInstance().purchase(premiumActivity, "remove_ads_monthly");
        }
    }
}
