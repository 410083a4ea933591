package handlers;

import android.content.DialogInterface;

import py.com.opentech.drawerwithbottomnavigation.ui.office.OfficeReaderAdsLoadingActivity;

/** The optional update sheet closed: the loading screen goes on with the storage permission. */
public final class UpdateDismissListener implements DialogInterface.OnDismissListener {
    private final OfficeReaderAdsLoadingActivity activity;

    public UpdateDismissListener(OfficeReaderAdsLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.requestStoragePermission();
    }
}
