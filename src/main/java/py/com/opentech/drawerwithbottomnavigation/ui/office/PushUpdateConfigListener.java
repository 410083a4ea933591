/*
 * Once the fetch task completes, reads the update description as JSON from remote config and takes
 * exactly one of three paths on the activity. A failed fetch, an unusable value or a version not
 * above the installed one leads to the permission step, not to an update prompt.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.office;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import py.com.opentech.drawerwithbottomnavigation.BuildConfig;
import py.com.opentech.drawerwithbottomnavigation.model.PushUpdate;

/**
 * The loading screen's remote config has been fetched: when it announces a newer version, the
 * forced update dialog (required) or the update sheet is shown; else the screen goes on with the
 * storage permission.
 */
public final class PushUpdateConfigListener implements OnCompleteListener<Boolean> {
    private final OfficeReaderAdsLoadingActivity activity;
    /**
     * Handed on to the dialog methods as their context.
     */
    private final Activity context;

    public PushUpdateConfigListener(OfficeReaderAdsLoadingActivity activity, Activity context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        PushUpdate pushUpdate = null;
        if (task.isSuccessful()) {
            try {
                // A malformed value throws and is logged, and Gson returns null for an empty one;
                // either way pushUpdate stays null.
                pushUpdate = new Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("config_pushupdate_new"), PushUpdate.class);
            } catch (Exception e) {
                Log.d("OfficeReaderAds", "config_pushupdate_new: " + e.getMessage());
            }
        }
        // An update is offered only for a strictly higher versionCode: a remote 42 against an
        // installed 41 shows one, while 41 against 41 goes on to the permission.
        if (pushUpdate == null || pushUpdate.getVersionCode() == null || pushUpdate.getVersionCode() <= BuildConfig.VERSION_CODE) {
            activity.requestStoragePermission();
        } else if (Boolean.TRUE.equals(pushUpdate.getRequired())) {
            activity.showForceUpdateDialog(context, pushUpdate);
        } else {
            activity.showUpdateBottomSheet(context, pushUpdate);
        }
    }
}
