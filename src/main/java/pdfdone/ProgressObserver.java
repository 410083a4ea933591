/*
 * Observes an Integer percent and copies it into the done screen's progress bar and percent label.
 */
package pdfdone;

import androidx.lifecycle.Observer;

import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.done.ImageToPdfDoneActivity;

/**
 * Shows the percent of the PDF written on the done screen.
 */
public final class ProgressObserver implements Observer<Integer> {
    private final ImageToPdfDoneActivity activity;

    public ProgressObserver(ImageToPdfDoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer percent) {
        activity.binding.progressBar.setProgress(percent);
        // The label shows the value with a percent sign; for example, 42 becomes "42%".
        activity.binding.tvPercent.setText(percent + "%");
    }
}
