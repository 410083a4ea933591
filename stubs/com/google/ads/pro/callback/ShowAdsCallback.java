// Stand-in for the ads SDK's show callback (the SDK is not served); see README, "Stand-ins".
package com.google.ads.pro.callback;

public abstract class ShowAdsCallback {
    public void onShowSuccess() {
    }

    public void onShowFailed(String message) {
    }

    public void onAdClosed() {
    }

    public void onGetReward(int rewardAmount, String rewardType) {
    }
}
