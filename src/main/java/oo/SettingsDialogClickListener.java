package oo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brinedor.proxads.adsv3.max.openads.MaxOpenAppManager;

import py.com.opentech.drawerwithbottomnavigation.ui.browse.BrowseFragment;

/**
 * OK of the storage-access dialog: turns off open-app ads (the user leaves for Settings and comes
 * back), opens the settings screen for this app and closes the dialog. The number is the case
 * its caller passes (0).
 */
public final class SettingsDialogClickListener implements View.OnClickListener {
    private final Intent intent;
    private final BrowseFragment fragment;
    private final AlertDialog dialog;
    private final int type;

    public SettingsDialogClickListener(Intent intent, BrowseFragment fragment, AlertDialog dialog, int type) {
        this.intent = intent;
        this.fragment = fragment;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        MaxOpenAppManager.a().j = false;
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse(String.format("package:%s", fragment.requireContext().getPackageName())));
        fragment.startActivity(intent);
        dialog.dismiss();
    }
}
