package mergepdf;

import com.github.barteksc.pdfviewer.PDFView;
import com.pdfreader.scanner.pdfviewer.R;

import eldevik.discreteslider.DiscreteSlider;

import py.com.opentech.drawerwithbottomnavigation.ui.dialog.NumberPageDialog;
import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergePreviewFragment;

/**
 * The page slider of the merge preview: while dragged it shows the page number and moves the
 * preview there (slider values start at 1, pages at 0); released, the number goes.
 */
public final class SeekBarListener extends DiscreteSlider.OnValueChangedListener {
    private final MergePreviewFragment fragment;
    private final NumberPageDialog dialog;

    public SeekBarListener(MergePreviewFragment fragment, NumberPageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(int progress, boolean fromUser) {
        if (fromUser) {
            PDFView pdfView = (PDFView) fragment._$_findCachedViewById(R.id.pdfview_merge_preview);
            dialog.update(progress, pdfView.getPageCount());
            if (!dialog.isShowing()) {
                dialog.show();
            }
            pdfView.jumpTo(progress - 1);
        }
    }

    @Override
    public void onValueChanged(int progress, boolean fromUser) {
        if (fromUser && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
