package pdfdone;

import eldevik.discreteslider.DiscreteSlider;

import py.com.opentech.drawerwithbottomnavigation.ui.dialog.NumberPageDialog;
import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.done.ImageToPdfDoneActivity;

/**
 * The page slider of the done screen's preview: while dragged it shows the page number and moves
 * the preview there (slider values start at 1, pages at 0); released, the number goes.
 */
public final class PdfOptionSliderListener extends DiscreteSlider.OnValueChangedListener {
    private final ImageToPdfDoneActivity activity;
    private final NumberPageDialog dialog;

    public PdfOptionSliderListener(ImageToPdfDoneActivity activity, NumberPageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(int progress, boolean fromUser) {
        if (fromUser) {
            dialog.update(progress, activity.binding.pdfView.getPageCount());
            if (!dialog.isShowing()) {
                dialog.show();
            }
            activity.binding.pdfView.jumpTo(progress - 1);
        }
    }

    @Override
    public void onValueChanged(int progress, boolean fromUser) {
        if (fromUser && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
