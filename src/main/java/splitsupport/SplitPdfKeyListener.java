package splitsupport;

import android.view.KeyEvent;
import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.split.SplitPdfFragment;

/**
 * The system back key on the older split screen leaves it as its back button does.
 */
public final class SplitPdfKeyListener implements View.OnKeyListener {
    private final SplitPdfFragment fragment;

    public SplitPdfKeyListener(SplitPdfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.confirmExit();
            return true;
        }
        return false;
    }
}
