package listeners;

import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.SearchTask;
import com.artifex.mupdfdemo.SearchTaskResult;

import py.com.opentech.drawerwithbottomnavigation.ui.editpdf.EditPdfActivity;

/**
 * The editor's search: a hit becomes the current result, the reader moves to its page and redraws
 * its pages so the hit is marked.
 */
public final class EditSearchController extends SearchTask {
    private final EditPdfActivity activity;

    public EditSearchController(EditPdfActivity activity, MuPDFCore core) {
        super(activity, core);
        this.activity = activity;
    }

    @Override
    protected void onTextFound(SearchTaskResult result) {
        SearchTaskResult.set(result);
        activity.getMuPDFReaderView().setDisplayedViewIndex(result.pageNumber);
        activity.getMuPDFReaderView().resetupChildren();
    }
}
