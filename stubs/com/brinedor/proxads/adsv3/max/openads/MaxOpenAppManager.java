// Stand-in for the older ads SDK's MAX open-app ad manager (the SDK is not served); see README,
// "Stand-ins". Member names are the minifier's, as its callers use them: n is the shared
// instance, a() returns it, g() excludes an activity from open-app ads, j switches the
// automatic show on and off. With no ad network here it shows nothing.
package com.brinedor.proxads.adsv3.max.openads;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

public final class MaxOpenAppManager {
    public static volatile MaxOpenAppManager n;

    public final Set<Class<?>> excludedActivities = new HashSet<>();
    public boolean j = true;

    public MaxOpenAppManager(Application application) {
    }

    public static MaxOpenAppManager a() {
        if (n == null) {
            synchronized (MaxOpenAppManager.class) {
                if (n == null) {
                    n = new MaxOpenAppManager(null);
                }
            }
        }
        return n;
    }

    public void g(Class<?> activityClass) {
        excludedActivities.add(activityClass);
    }
}
