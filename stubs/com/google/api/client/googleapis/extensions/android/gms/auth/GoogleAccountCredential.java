// Stand-in for google-api-client-android's account credential (it needs Google Play services'
// auth, not served); see README, "Stand-ins". Holds the scope and the chosen account; it never
// obtains a token.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.content.Context;

public class GoogleAccountCredential {
    private final Context context;
    private final String scope;
    private String accountName;

    public GoogleAccountCredential(Context context, String scope) {
        this.context = context;
        this.scope = scope;
    }

    public final GoogleAccountCredential setSelectedAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public final String getSelectedAccountName() {
        return accountName;
    }

    public final String getScope() {
        return scope;
    }
}
