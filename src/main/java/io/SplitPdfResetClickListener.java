package io;

import android.view.View;

import com.pdfreader.scanner.pdfviewer.R;

import premium.PremiumChecker;
import py.com.opentech.drawerwithbottomnavigation.PremiumActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.split.SplitPdfFragment;

/**
 * The purchase button of the paywall: buys the picked plan (yearly when premiumState is true,
 * else monthly); the result comes to the screen's purchase callback. The number is the case its
 * caller passes (0).
 * On the older split screen (case 1) it is the reset button: drops every split added so far and
 * hides reset and export.
 */
public final class SplitPdfResetClickListener implements View.OnClickListener {
    private PremiumActivity premiumActivity;
    private final int type;
    private SplitPdfFragment splitPdfFragment;

    public SplitPdfResetClickListener(PremiumActivity premiumActivity, int type) {
        this.premiumActivity = premiumActivity;
        this.type = type;
    }

    public SplitPdfResetClickListener(SplitPdfFragment fragment, int type) {
        this.splitPdfFragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (splitPdfFragment != null) {
            reset();
        } else if (Boolean.TRUE.equals(premiumActivity.premiumState.getValue())) {
            PremiumChecker.getInstance().purchase(premiumActivity, "remove_ads_yearly");
        } else {
            PremiumChecker.getInstance().purchase(premiumActivity, "remove_ads_monthly");
        }
    }

    private void reset() {
        splitPdfFragment.inputList.clear();
        splitPdfFragment.splitTypes.clear();
        splitPdfFragment.pageSplitCount = 0;
        splitPdfFragment.rangeSplitCount = 0;
        splitPdfFragment.splitAdapter.submitList(splitPdfFragment.inputList);
        splitPdfFragment.findCachedView(R.id.reset_split).setVisibility(View.GONE);
        splitPdfFragment.findCachedView(R.id.export_split).setVisibility(View.GONE);
    }
}
