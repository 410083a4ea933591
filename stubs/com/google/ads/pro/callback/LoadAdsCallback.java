// Stand-in for the ads SDK's load callback (the SDK is not served); see README, "Stand-ins".
package com.google.ads.pro.callback;

public abstract class LoadAdsCallback {
    public void onLoadSuccess() {
    }

    public void onLoadFailed(String message) {
    }
}
