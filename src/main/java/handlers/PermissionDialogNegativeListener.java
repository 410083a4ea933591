package handlers;

import android.content.DialogInterface;
import android.view.View;

import com.pdfreader.scanner.pdfviewer.R;

import py.com.opentech.drawerwithbottomnavigation.ui.office.OfficeReaderAdsLoadingActivity;

/** Cancel in the storage permission dialog: shows the permission layout so the user can retry. */
public final class PermissionDialogNegativeListener implements DialogInterface.OnClickListener {
    private final OfficeReaderAdsLoadingActivity activity;

    public PermissionDialogNegativeListener(OfficeReaderAdsLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.findCachedViewById(R.id.layout_permission_office).setVisibility(View.VISIBLE);
    }
}
