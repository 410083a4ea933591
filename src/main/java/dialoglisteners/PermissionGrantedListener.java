package dialoglisteners;

import dialogs.ResultDialog;

import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.ImageToPdfActivity;

/**
 * Confirm of the result dialog once storage access has been given: goes on to the PDF options.
 */
public final class PermissionGrantedListener implements ResultDialog.ConfirmListener {
    private final ImageToPdfActivity activity;

    public PermissionGrantedListener(ImageToPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.showOptionsDialog();
    }
}
