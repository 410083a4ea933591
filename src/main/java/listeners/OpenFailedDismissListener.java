package listeners;

import android.content.DialogInterface;

import py.com.opentech.drawerwithbottomnavigation.ui.editpdf.EditPdfActivity;

/**
 * "Dismiss" of the editor's "Can't open document" dialog: closes the editor.
 */
public final class OpenFailedDismissListener implements DialogInterface.OnClickListener {
    private final EditPdfActivity activity;

    public OpenFailedDismissListener(EditPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
