package listeners;

import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.editpdf.EditPdfActivity;

/**
 * The search bar's forward arrow: searches forwards from the current result.
 */
public final class SearchForwardClickListener implements View.OnClickListener {
    private final EditPdfActivity activity;
    private final int type;

    public SearchForwardClickListener(EditPdfActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.performSearch(1);
    }
}
