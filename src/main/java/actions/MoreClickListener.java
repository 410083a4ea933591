/*
 * Moves the PDF editor's toolbar to its selecting state when the more button is clicked, then
 * shows the switcher panel that matches the new state.
 */
package actions;

import android.view.View;
import android.widget.ViewAnimator;

import com.pdfreader.scanner.pdfviewer.R;

import py.com.opentech.drawerwithbottomnavigation.ui.editpdf.EditPdfActivity;

/**
 * The editor's more button: shows the annotation bar.
 */
public final class MoreClickListener implements View.OnClickListener {
    private final EditPdfActivity activity;
    private final int type;

    public MoreClickListener(EditPdfActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.setToolbarState(EditPdfActivity.ToolbarState.SELECTING);
        // The switcher's child index is the toolbar state minus one, so the new state picks its
        // own panel.
        activity.<ViewAnimator>findCachedView(R.id.switcher).setDisplayedChild(activity.getToolbarState() - 1);
    }
}
