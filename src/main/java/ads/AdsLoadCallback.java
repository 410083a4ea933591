package ads;

import android.app.Activity;

import com.google.ads.pro.callback.ShowAdsCallback;

import adscallback.AdsConfigHolder;

/** Hears how a screen's ad went; once it is closed or could not be shown, the screen goes on. */
public final class AdsLoadCallback extends ShowAdsCallback {
    private final AdsManager adsManager;
    private final Activity activity;
    private final AdsConfigHolder configHolder;

    public AdsLoadCallback(AdsManager adsManager, Activity activity, AdsConfigHolder configHolder) {
        this.adsManager = adsManager;
        this.activity = activity;
        this.configHolder = configHolder;
    }

    @Override
    public void onAdClosed() {
        configHolder.onAdsFinished.invoke();
    }

    @Override
    public void onShowFailed(String message) {
        configHolder.onAdsFinished.invoke();
    }
}
