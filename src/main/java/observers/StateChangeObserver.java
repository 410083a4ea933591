package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.done.ImageToPdfDoneActivity;

/**
 * Follows the done screen's state: while writing (0) the progress shows; once written (1) the PDF
 * shows in the preview, one slider step per page, and Save appears; a failure (-1) is told in the
 * progress view.
 * The number is the caller's case (1).
 */
public final class StateChangeObserver implements Observer<Integer> {
    private final ImageToPdfDoneActivity activity;
    private final int type;

    public StateChangeObserver(ImageToPdfDoneActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onChanged(Integer state) {
        activity.state = state;
        activity.binding.layoutLoading.setVisibility(state == 1 ? View.GONE : View.VISIBLE);
        activity.binding.btnSave.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        if (state == 1) {
            activity.binding.pdfView.fromFile(activity.viewModel.pdfFile)
                    .defaultPage(0)
                    .fitEachPage(true)
                    .onPageChange((page, pageCount) -> activity.binding.seekbarQuality.setProgress(page))
                    .onLoad(activity.binding.seekbarQuality::setCount)
                    .spacing(5)
                    .load();
        } else if (state == -1) {
            activity.binding.tvPercent.setText("Create PDF failed");
        }
    }
}
