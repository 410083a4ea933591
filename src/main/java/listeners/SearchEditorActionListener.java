package listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import py.com.opentech.drawerwithbottomnavigation.ui.editpdf.EditPdfActivity;

/**
 * The keyboard's done action in the search field searches forwards; the action is not consumed.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final EditPdfActivity activity;

    public SearchEditorActionListener(EditPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.performSearch(1);
        }
        return false;
    }
}
