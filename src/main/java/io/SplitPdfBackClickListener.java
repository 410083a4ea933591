package io;

import android.content.Intent;
import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity;
import py.com.opentech.drawerwithbottomnavigation.PremiumActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergeDoneFragment;
import py.com.opentech.drawerwithbottomnavigation.ui.split.SplitPdfFragment;

/**
 * The open button of the merge-done screen: opens the merged PDF in the viewer. The number is the
 * case its caller passes (2).
 * On the paywall (case 0) the monthly plan is picked.
 * On the older split screen (case 3) it is the back button: leaves, asking first when splits were
 * added.
 */
public final class SplitPdfBackClickListener implements View.OnClickListener {
    private final MergeDoneFragment fragment;
    private PremiumActivity premiumActivity;
    private final int type;
    private SplitPdfFragment splitPdfFragment;

    public SplitPdfBackClickListener(MergeDoneFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    public SplitPdfBackClickListener(PremiumActivity premiumActivity, int type) {
        this.fragment = null;
        this.premiumActivity = premiumActivity;
        this.type = type;
    }

    public SplitPdfBackClickListener(SplitPdfFragment fragment, int type) {
        this.fragment = null;
        this.splitPdfFragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (premiumActivity != null) {
            premiumActivity.premiumState.setValue(false);
            return;
        }
        if (splitPdfFragment != null) {
            splitPdfFragment.confirmExit();
            return;
        }
        Intent intent = new Intent(fragment.requireContext(), PdfViewerActivity.class);
        intent.putExtra("url", fragment.path);
        fragment.startActivity(intent);
    }
}
