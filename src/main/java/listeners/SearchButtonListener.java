/*
 * Hands a tap on the editor's search button to the activity, which owns the search bar and its
 * toolbar state.
 */
package listeners;

import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.editpdf.EditPdfActivity;

/**
 * The editor's search button: shows the search bar.
 */
public final class SearchButtonListener implements View.OnClickListener {
    private final EditPdfActivity activity;
    private final int type;

    public SearchButtonListener(EditPdfActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.showSearchBar();
    }
}
