package imagepdf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.ImageToPdfActivity;

/**
 * "Ok" of the ask-manually dialog: opens the app's settings page; onResume reloads the images once
 * storage access is allowed.
 */
public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
    private final ImageToPdfActivity activity;

    public PermissionSettingsListener(ImageToPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.awaitingReturn = true;
        activity.returnType = 2;
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
