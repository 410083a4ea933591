// Stand-in for the ads SDK's banner (the SDK is not served): it never loads, so it shows
// nothing; see README, "Stand-ins".
package com.google.ads.pro.base;

import android.widget.FrameLayout;

public class BannerAds<T> {
    public void showAds(FrameLayout container) {
    }

    public void resumeAds() {
    }

    public void pauseAds() {
    }

    public void destroyAds() {
    }
}
