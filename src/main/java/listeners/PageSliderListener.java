/*
 * Ties the editor's page slider to its reader. Slider progress values are page indices, because
 * ReaderPageListener sets the progress to the reader's page.
 */
package listeners;

import android.widget.SeekBar;

import py.com.opentech.drawerwithbottomnavigation.ui.editpdf.EditPdfActivity;

/**
 * The editor's page slider: dragging shows the page number, letting go moves the reader there.
 */
public final class PageSliderListener implements SeekBar.OnSeekBarChangeListener {
    private final EditPdfActivity activity;

    public PageSliderListener(EditPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the label; progress set by the reader already updated it.
        if (fromUser) {
            activity.updatePageNumber(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The reader moves once, on release, not at each drag step.
        activity.getMuPDFReaderView().setDisplayedViewIndex(seekBar.getProgress());
    }
}
