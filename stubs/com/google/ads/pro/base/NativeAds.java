// Stand-in for the ads SDK's native ad (the SDK is not served): it never loads, so it shows
// nothing; see README, "Stand-ins".
package com.google.ads.pro.base;

import android.widget.FrameLayout;

public class NativeAds<T> {
    public void showAds(FrameLayout container) {
    }

    public void destroyAds() {
    }

    public void enableShimmer() {
    }
}
