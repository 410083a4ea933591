package handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.model.PushUpdate;

/** The update button of the forced update dialog: opens the app's page in the store. */
public final class ForceUpdateClickListener implements View.OnClickListener {
    private final Activity context;
    private final PushUpdate appUpdateInfo;

    public ForceUpdateClickListener(Activity context, PushUpdate appUpdateInfo) {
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
