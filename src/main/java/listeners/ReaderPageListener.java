package listeners;

import android.widget.SeekBar;
import android.widget.ViewAnimator;

import com.artifex.mupdfdemo.Hit;
import com.artifex.mupdfdemo.MuPDFReaderViewListener;
import com.artifex.mupdfdemo.MuPDFView;
import com.pdfreader.scanner.pdfviewer.R;

import py.com.opentech.drawerwithbottomnavigation.ui.editpdf.EditPdfActivity;

/**
 * Follows the editor's reader: a page move updates the page label and the slider; a tap on an
 * annotation in the annotation bar selects it for deletion (switcher child 4 - 1), any other hit
 * deselects it.
 */
public final class ReaderPageListener implements MuPDFReaderViewListener {
    // The delete bar: switcher child 3
    private static final int DELETING = 4;
    private final EditPdfActivity activity;

    public ReaderPageListener(EditPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoveToChild(int page) {
        if (activity.getCore() == null) {
            return;
        }
        activity.updatePageNumber(page);
        activity.<SeekBar>findCachedView(R.id.pageSlider).setProgress(page);
    }

    @Override
    public void onTapMainDocArea() {
    }

    @Override
    public void onDocMotion() {
    }

    @Override
    public void onHit(Hit item) {
        int state = activity.getToolbarState();
        if (state == EditPdfActivity.ToolbarState.SELECTING) {
            if (item == Hit.Annotation) {
                activity.setToolbarState(DELETING);
                activity.<ViewAnimator>findCachedView(R.id.switcher).setDisplayedChild(DELETING - 1);
            }
        } else if (state == DELETING) {
            activity.setToolbarState(EditPdfActivity.ToolbarState.SELECTING);
            activity.<ViewAnimator>findCachedView(R.id.switcher).setDisplayedChild(EditPdfActivity.ToolbarState.SELECTING - 1);
            ((MuPDFView) activity.getMuPDFReaderView().getDisplayedView()).deselectAnnotation();
        } else {
            ((MuPDFView) activity.getMuPDFReaderView().getDisplayedView()).deselectAnnotation();
        }
    }
}
