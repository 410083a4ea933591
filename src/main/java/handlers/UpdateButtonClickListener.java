package handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.model.PushUpdate;

/** The update button of the update sheet and of the forced update dialog: opens the app's page in the store. */
public final class UpdateButtonClickListener implements View.OnClickListener {
    private final Context context;
    private final PushUpdate appUpdateInfo;

    public UpdateButtonClickListener(Context context, PushUpdate appUpdateInfo) {
        this.context = context;
        this.appUpdateInfo = appUpdateInfo;
    }

    @Override
    public void onClick(View view) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
