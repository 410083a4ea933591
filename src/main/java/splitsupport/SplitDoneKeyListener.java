package splitsupport;

import android.view.KeyEvent;
import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.split.SplitDoneFragment;

/**
 * The system back key on the older split-done screen leaves it as its back button does.
 */
public final class SplitDoneKeyListener implements View.OnKeyListener {
    private final SplitDoneFragment fragment;

    public SplitDoneKeyListener(SplitDoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.handleBackPress();
            return true;
        }
        return false;
    }
}
