package io;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import py.com.opentech.drawerwithbottomnavigation.PremiumActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergeDoneFragment;

/**
 * The share button of the merge-done screen: shares the merged PDF through the app's
 * FileProvider. The number is the case its caller passes (3).
 * On the paywall (case 0) the yearly plan is picked.
 */
public final class SplitPageClickListener implements View.OnClickListener {
    private final MergeDoneFragment fragment;
    private PremiumActivity premiumActivity;
    private final int type;

    public SplitPageClickListener(MergeDoneFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    public SplitPageClickListener(PremiumActivity premiumActivity, int type) {
        this.fragment = null;
        this.premiumActivity = premiumActivity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (premiumActivity != null) {
            premiumActivity.premiumState.setValue(true);
            return;
        }
        Uri uri = FileProvider.getUriForFile(fragment.requireContext(), "com.pdfreader.scanner.pdfviewer.provider", fragment.file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivity(Intent.createChooser(intent, null));
    }
}
