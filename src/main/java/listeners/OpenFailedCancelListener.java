package listeners;

import android.content.DialogInterface;

import py.com.opentech.drawerwithbottomnavigation.ui.editpdf.EditPdfActivity;

/**
 * Backing out of the editor's "Can't open document" dialog closes the editor as well.
 */
public final class OpenFailedCancelListener implements DialogInterface.OnCancelListener {
    private final EditPdfActivity activity;

    public OpenFailedCancelListener(EditPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
