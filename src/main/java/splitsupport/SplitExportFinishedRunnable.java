/*
 * Sets the fragment's mode to its exit mode and then restyles the done screen based only on the
 * success count. A count of zero only swaps the status text to the failure string. Any other count
 * turns the button red, reveals the done image, hides the percentage, sets the success text and
 * tints the progress bar.
 */
package splitsupport;

import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.pdfreader.scanner.pdfviewer.R;

import py.com.opentech.drawerwithbottomnavigation.ui.split.SplitDoneFragment;

/**
 * Runs on the UI thread when the older split-done screen's export has ended: the screen may be
 * left without asking, and it tells whether any output was written.
 */
public final class SplitExportFinishedRunnable implements Runnable {
    private final SplitDoneFragment fragment;
    private final int numberSuccess;

    public SplitExportFinishedRunnable(SplitDoneFragment fragment, int numberSuccess) {
        this.fragment = fragment;
        this.numberSuccess = numberSuccess;
    }

    @Override
    public void run() {
        // The mode is switched first, so the screen can be left this way whichever branch follows.
        fragment.mode = fragment.exitMode;
        // Zero means no output was written, either because every output failed or because there
        // were none. The progress styling stays and only the text changes.
        if (numberSuccess == 0) {
            ((AppCompatTextView) fragment.findCachedView(R.id.tv_split_done)).setText(R.string.split_pdf_failed);
        } else {
            fragment.findCachedView(R.id.btn_split_done).setBackground(
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_button_split_red));
            fragment.findCachedView(R.id.img_done).setVisibility(View.VISIBLE);
            fragment.findCachedView(R.id.tv_percent_split_done).setVisibility(View.GONE);
            ((AppCompatTextView) fragment.findCachedView(R.id.tv_split_done)).setText(R.string.split_pdf_successfully);
            // Only layer 1 is tinted with colorSplitDone; SRC_IN keeps that layer's shape but
            // replaces its colours. The cast requires the bar's drawable to be a LayerDrawable
            // with at least two layers.
            LayerDrawable progress = (LayerDrawable) ((ProgressBar) fragment.findCachedView(R.id.progress_bar_split)).getProgressDrawable();
            progress.getDrawable(1).setColorFilter(
                    ContextCompat.getColor(fragment.requireContext(), R.color.colorSplitDone), PorterDuff.Mode.SRC_IN);
        }
    }
}
