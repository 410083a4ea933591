// Stand-in for the consent (CMP) SDK (not served); see README, "Stand-ins". No consent form
// can be shown here: a request ends at once without consent, and ads are not allowed.
package com.consent;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ConsentManager {
    public ConsentManager(Activity activity) {
    }

    public void reset() {
    }

    public void request(Function1<Boolean, Unit> onDone) {
        onDone.invoke(false);
    }

    public boolean canShowAds(Activity activity) {
        return false;
    }

    public boolean isGDPR(Activity activity) {
        return false;
    }
}
