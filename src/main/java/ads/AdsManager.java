package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.brinedor.ads.AdsUtils;
import com.google.ads.pro.callback.LoadAdsCallback;
import com.google.ads.pro.callback.ShowAdsCallback;

/**
 * The older version's single entry to the ads SDK (AdsUtils): native ads into a container,
 * interstitials by id, and the splash/open ad. Callers create the one instance themselves.
 */
public final class AdsManager {
    public static volatile AdsManager instance;
    /** The remote config key that holds the ads settings. */
    public String remoteConfigKey;

    public void loadNativeAd(Activity activity, FrameLayout container, String idName, LoadAdsCallback callback,
                             int style, boolean showShimmer) {
        AdsUtils.loadNativeAds(activity, container, idName, callback);
    }

    public void showAd(Activity activity, String idName, ShowAdsCallback callback) {
        AdsUtils.showInterstitialAds(activity, idName, callback);
    }

    /** Shows the splash/open ad; the callback (may be null) hears how it went. */
    public void showAd(Activity activity, ShowAdsCallback callback) {
        AdsUtils.showSplashAds(activity, callback);
    }

    /**
     * Loads the interstitial of the loading screen for a file from another app and shows it once
     * loaded; a failed load is told as a failed show.
     */
    public void load(Activity activity, ShowAdsCallback callback) {
        AdsUtils.loadInterstitialAds(activity, "ID_Inter_Other_Splash", new LoadAdsCallback() {
            @Override
            public void onLoadSuccess() {
                showAd(activity, "ID_Inter_Other_Splash", callback);
            }

            @Override
            public void onLoadFailed(String message) {
                callback.onShowFailed(message);
            }
        });
    }
}
