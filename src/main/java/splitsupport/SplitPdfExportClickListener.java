package splitsupport;

import android.view.View;

import com.pdfreader.scanner.pdfviewer.R;

import py.com.opentech.drawerwithbottomnavigation.ui.split.SplitPdfFragment;

/**
 * The export button of the older split screen: exports the splits, through the reward dialog
 * unless the user is premium.
 */
public final class SplitPdfExportClickListener implements View.OnClickListener {
    private final SplitPdfFragment fragment;

    public SplitPdfExportClickListener(SplitPdfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.exportWithReward(fragment.getString(R.string.rewards_message_split));
    }
}
