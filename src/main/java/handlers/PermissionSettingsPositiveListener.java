package handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import py.com.opentech.drawerwithbottomnavigation.ui.office.OfficeReaderAdsLoadingActivity;

/**
 * OK in the storage permission dialog: opens the settings screen for this app, and has the
 * loading screen check the permission again when the user comes back.
 */
public final class PermissionSettingsPositiveListener implements DialogInterface.OnClickListener {
    private final Intent intent;
    private final OfficeReaderAdsLoadingActivity activity;

    public PermissionSettingsPositiveListener(Intent intent, OfficeReaderAdsLoadingActivity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.permissionPending = true;
        activity.startActivity(intent);
    }
}
