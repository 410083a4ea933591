package clicklisteners;

import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.split.SplitDoneFragment;

/**
 * The toolbar back button of the older split-done screen (case 2): leaves it, asking first while
 * the export runs.
 */
public final class SplitDoneBackClickListener implements View.OnClickListener {
    private final SplitDoneFragment fragment;
    private final int type;

    public SplitDoneBackClickListener(SplitDoneFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        fragment.handleBackPress();
    }
}
