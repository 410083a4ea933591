package listeners;

import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.office.OfficeReaderAdsLoadingActivity;

/** The permission button of the loading screen: asks for storage access again. */
public final class PermissionRequestClickListener implements View.OnClickListener {
    private final OfficeReaderAdsLoadingActivity activity;
    private final int type;

    public PermissionRequestClickListener(OfficeReaderAdsLoadingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.requestStoragePermission();
    }
}
