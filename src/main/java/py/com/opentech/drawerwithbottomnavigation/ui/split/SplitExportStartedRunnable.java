package py.com.opentech.drawerwithbottomnavigation.ui.split;

import android.widget.ProgressBar;

import com.pdfreader.scanner.pdfviewer.R;

/**
 * Runs on the UI thread when the older split-done screen's export starts (case 4): the progress
 * starts at 0 and the screen is in the creating state.
 */
public final class SplitExportStartedRunnable implements Runnable {
    private final SplitDoneFragment fragment;
    private final int type;

    public SplitExportStartedRunnable(SplitDoneFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void run() {
        ((ProgressBar) fragment.findCachedView(R.id.progress_bar_split)).setProgress(0);
        fragment.mode = SplitDoneFragment.DEFAULT_STATE;
    }
}
