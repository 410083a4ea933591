/*
 * Hooks the Enter key of a view to EditPdfActivity.performSearch, passing 1.
 */
package listeners;

import android.view.KeyEvent;
import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.editpdf.EditPdfActivity;

/**
 * Enter in the search field searches forwards; the key is not consumed.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    private final EditPdfActivity activity;

    public SearchKeyListener(EditPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the down event acts, so one press, which also sends an up event, starts one search
        // rather than two.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.performSearch(1);
        }
        return false;
    }
}
