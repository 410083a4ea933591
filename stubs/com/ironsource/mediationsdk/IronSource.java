// Stand-in for the IronSource SDK (not served); see README, "Stand-ins". With no ad network
// here there is nothing to resume or pause.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {
    private IronSource() {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
