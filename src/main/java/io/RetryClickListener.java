package io;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;

import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.ImageToPdfActivity;

/**
 * The "allow access" view of the image-to-PDF screen: asks for storage access again (request 2, or
 * on Android 11+ the all-files settings, answered in onResume). The number is the caller's case (2).
 */
public final class RetryClickListener implements View.OnClickListener {
    private final ImageToPdfActivity activity;
    private final int type;

    public RetryClickListener(ImageToPdfActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.awaitingReturn = true;
            activity.returnType = 2;
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }
    }
}
