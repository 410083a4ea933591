/*
 * Handles the keyboard's search action for the merge selection's field by calling hideKeyboard and
 * then filterList on MergeSelectFragment.
 */
package mergepdf;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergeSelectFragment;

/**
 * The search key of the merge selection's keyboard: hides the keyboard and filters.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final MergeSelectFragment fragment;

    public SearchEditorActionListener(MergeSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.hideKeyboard();
            fragment.filterList();
            // True marks the action handled; other actions, such as Done or Next, return false and
            // keep their default behaviour.
            return true;
        }
        return false;
    }
}
