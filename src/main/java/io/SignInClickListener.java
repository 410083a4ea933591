package io;

import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import py.com.opentech.drawerwithbottomnavigation.ui.browse.googledrive.DriveActivity;

/** The Google sign-in button: opens the sign-in screen; its result comes back under the given request code. */
public final class SignInClickListener implements View.OnClickListener {
    private final GoogleSignInClient client;
    private final DriveActivity activity;
    private final int requestCode;

    public SignInClickListener(GoogleSignInClient client, DriveActivity activity, int requestCode) {
        this.client = client;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(client.getSignInIntent(), requestCode);
    }
}
