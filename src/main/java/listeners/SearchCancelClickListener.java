package listeners;

import android.view.View;
import android.widget.ViewAnimator;

import com.artifex.mupdfdemo.SearchTaskResult;
import com.pdfreader.scanner.pdfviewer.R;

import py.com.opentech.drawerwithbottomnavigation.ui.editpdf.EditPdfActivity;
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils;

/**
 * The search bar's cancel button: an editor opened for search is left; otherwise the search bar
 * closes and the marked hit is cleared from the pages.
 */
public final class SearchCancelClickListener implements View.OnClickListener {
    private final EditPdfActivity activity;
    private final int type;

    public SearchCancelClickListener(EditPdfActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (Boolean.TRUE.equals(activity.getFromSearch())) {
            activity.onBackPressed();
        } else if (activity.getToolbarState() == EditPdfActivity.ToolbarState.SEARCHING) {
            activity.setToolbarState(EditPdfActivity.ToolbarState.EDITING);
            CommonUtils.INSTANCE.hideKeyboard(activity);
            activity.<ViewAnimator>findCachedView(R.id.switcher).setDisplayedChild(activity.getToolbarState() - 1);
            SearchTaskResult.set(null);
            activity.getMuPDFReaderView().resetupChildren();
        }
    }
}
