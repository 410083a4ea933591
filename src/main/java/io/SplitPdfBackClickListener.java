package io;

import android.content.Intent;
import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergeDoneFragment;

/**
 * The open button of the merge-done screen: opens the merged PDF in the viewer. The number is the
 * case its caller passes (2).
 */
public final class SplitPdfBackClickListener implements View.OnClickListener {
    private final MergeDoneFragment fragment;
    private final int type;

    public SplitPdfBackClickListener(MergeDoneFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.requireContext(), PdfViewerActivity.class);
        intent.putExtra("url", fragment.path);
        fragment.startActivity(intent);
    }
}
