package io;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pdfreader.scanner.pdfviewer.R;

import py.com.opentech.drawerwithbottomnavigation.ui.split.SplitPdfFragment;

/**
 * The reset button of the older split screen (case 1): drops every split added so far and hides
 * reset and export.
 */
public final class SplitPdfResetClickListener implements View.OnClickListener {
    private final int type;
    private SplitPdfFragment splitPdfFragment;

    public SplitPdfResetClickListener(SplitPdfFragment fragment, int type) {
        this.splitPdfFragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        splitPdfFragment.inputList.clear();
        splitPdfFragment.splitTypes.clear();
        splitPdfFragment.pageSplitCount = 0;
        splitPdfFragment.rangeSplitCount = 0;
        splitPdfFragment.splitAdapter.submitList(splitPdfFragment.inputList);
        ((AppCompatTextView) splitPdfFragment.findCachedView(R.id.reset_split)).setVisibility(View.GONE);
        ((AppCompatTextView) splitPdfFragment.findCachedView(R.id.export_split)).setVisibility(View.GONE);
    }
}
