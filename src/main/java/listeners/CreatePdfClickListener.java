package listeners;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.pdfreader.scanner.pdfviewer.R;

import dialogs.ResultDialog;

import py.com.opentech.drawerwithbottomnavigation.ui.imagetopdf.ImageToPdfActivity;

/**
 * The create button of the image-to-PDF screen: with storage access it opens the PDF options;
 * without, a result dialog asks for it and the request goes out (request 1, or on Android 11+ the
 * all-files settings, answered in onResume as return type 1). The number is the caller's case (1).
 */
public final class CreatePdfClickListener implements View.OnClickListener {
    private final ImageToPdfActivity activity;
    private final int type;

    public CreatePdfClickListener(ImageToPdfActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (!activity.isStoragePermissionDenied()) {
            activity.showOptionsDialog();
            return;
        }
        activity.resultDialog = new ResultDialog(activity);
        activity.resultDialog.setState(0, true);
        activity.resultDialog.setTitleText(activity.getString(R.string.title_need_permission_fail));
        activity.resultDialog.setMessageText(activity.getString(R.string.perission_denied_android_11));
        activity.resultDialog.setCancelVisible(true);
        activity.resultDialog.setButtonText(activity.getString(R.string.confirm_text));
        activity.resultDialog.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.awaitingReturn = true;
            activity.returnType = 1;
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
}
