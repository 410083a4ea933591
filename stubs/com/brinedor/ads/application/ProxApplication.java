// Stand-in for the ads SDK's Application base class (the SDK is not served); see README,
// "Stand-ins". It starts no ad network and no attribution service; it starts the app-open ad
// manager, whose loads fail with the ads stand-in.
package com.brinedor.ads.application;

import android.app.Application;

import com.google.ads.pro.application.AppOpenAdsManager;

public abstract class ProxApplication extends Application {
    public abstract String getAppsFlyerKey();

    @Override
    public void onCreate() {
        super.onCreate();
        AppOpenAdsManager.Companion.getInstance().init(this);
    }
}
