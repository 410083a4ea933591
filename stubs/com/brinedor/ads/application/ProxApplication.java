// Stand-in for the ads SDK's Application base class (the SDK is not served); see README,
// "Stand-ins". It starts no ad network and no attribution service.
package com.brinedor.ads.application;

import android.app.Application;

public abstract class ProxApplication extends Application {
    public abstract String getAppsFlyerKey();
}
