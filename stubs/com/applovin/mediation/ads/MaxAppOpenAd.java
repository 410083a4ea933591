// Stand-in for AppLovin MAX's app open ad (the SDK is not served); see README, "Stand-ins".
// No ad ever loads: loadAd() reports failure to the listener on the main thread, and the ad is
// never ready, so it is never shown.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxAppOpenAd {
    /** The code MAX gives when no ad could be had. */
    public static final int NO_FILL = 204;

    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError() {
                @Override
                public int getCode() {
                    return NO_FILL;
                }

                @Override
                public String getMessage() {
                    return "ads stand-in: no ad network here";
                }
            });
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
