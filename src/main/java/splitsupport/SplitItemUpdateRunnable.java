package splitsupport;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.pdfreader.scanner.pdfviewer.R;

import py.com.opentech.drawerwithbottomnavigation.model.SplitFileData;
import py.com.opentech.drawerwithbottomnavigation.ui.split.SplitDoneFragment;

/**
 * Runs on the UI thread after each output of the older split-done screen's export: shows the share
 * of outputs done, and lists the output when it was written (null when it failed).
 */
public final class SplitItemUpdateRunnable implements Runnable {
    private final int numberSuccess;
    private final int numberError;
    private final SplitDoneFragment fragment;
    private final SplitFileData output;

    public SplitItemUpdateRunnable(int numberSuccess, int numberError, SplitDoneFragment fragment, SplitFileData output) {
        this.numberSuccess = numberSuccess;
        this.numberError = numberError;
        this.fragment = fragment;
        this.output = output;
    }

    @Override
    public void run() {
        int percent = (numberSuccess + numberError) * 100 / fragment.options.getOutputList().size();
        ((AppCompatTextView) fragment.findCachedView(R.id.tv_percent_split_done)).setText(percent + "%");
        ((ProgressBar) fragment.findCachedView(R.id.progress_bar_split)).setProgress(percent);
        if (output != null) {
            fragment.items.add(output);
            fragment.splitAdapter.notifyDataSetChanged();
        }
    }
}
