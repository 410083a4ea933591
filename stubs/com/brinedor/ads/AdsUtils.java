// Stand-in for the ads SDK's entry point (the SDK is not served). No ad ever loads: each load
// reports failure and each show reports that it failed, so the app's own code decides what
// follows. Open-app ads go through AppOpenAdsManager, which ProxApplication starts; see README,
// "Stand-ins".
package com.brinedor.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.google.ads.pro.application.AppOpenAdsManager;
import com.google.ads.pro.base.BannerAds;
import com.google.ads.pro.base.NativeAds;
import com.google.ads.pro.callback.LoadAdsCallback;
import com.google.ads.pro.callback.ShowAdsCallback;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdsUtils {
    private static final String NO_ADS = "ads stand-in: no ad network here";

    public static int shimmerBanner = 0;
    public static int shimmerBaseColor = 0xFFE0E0E0;
    public static int shimmerHighlightColor = 0xFFF5F5F5;

    static String keyRemoteConfig;
    static final Map<Integer, Integer> nativeStyles = new HashMap<>();

    private AdsUtils() {
    }

    public static void setKeyRemoteConfig(String key) {
        keyRemoteConfig = key;
    }

    public static void registerDisableOpenAdsAt(Class<?> activityClass) {
        AppOpenAdsManager.Companion.getInstance().addExcludedActivity(activityClass);
    }

    public static void addStyleNative(int style, int layout) {
        nativeStyles.put(style, layout);
    }

    public static void disableOpenAds() {
        AppOpenAdsManager.Companion.getInstance().disableAutoShow();
    }

    public static void enableOpenAds() {
        AppOpenAdsManager.Companion.getInstance().autoShowEnabled = true;
    }

    public static boolean isOpenAdsEnabled() {
        return AppOpenAdsManager.Companion.getInstance().autoShowEnabled;
    }

    /** Runs the block once the ads setup is done; with no ads network that is at once. */
    public static void observeLoadAds(LifecycleOwner owner, Function0<Unit> onLoaded) {
        onLoaded.invoke();
    }

    public static NativeAds<?> loadNativeAds(Activity activity, FrameLayout container, String idName,
                                             LoadAdsCallback callback) {
        if (callback != null) callback.onLoadFailed(NO_ADS);
        return null;
    }

    public static BannerAds<?> loadBannerAds(Activity activity, FrameLayout container, String idName,
                                             LoadAdsCallback callback, int shimmer, int baseColor,
                                             int highlightColor) {
        if (callback != null) callback.onLoadFailed(NO_ADS);
        return null;
    }

    public static void loadInterstitialAds(Activity activity, String idName, LoadAdsCallback callback) {
        if (callback != null) callback.onLoadFailed(NO_ADS);
    }

    public static void showInterstitialAds(Activity activity, String idName, ShowAdsCallback callback) {
        if (callback != null) callback.onShowFailed(NO_ADS);
    }

    public static void loadRewardAds(Activity activity, String idName, LoadAdsCallback callback) {
        if (callback != null) callback.onLoadFailed(NO_ADS);
    }

    public static void loadRewardAds(Activity activity, String idName) {
        loadRewardAds(activity, idName, null);
    }

    public static void showRewardAds(Activity activity, String idName, ShowAdsCallback callback) {
        if (callback != null) callback.onShowFailed(NO_ADS);
    }

    /** Returns the id of the splash ad being loaded, or null when there is none to wait for. */
    public static String loadSplashAds(Activity activity, LifecycleOwner owner, Function1<String, Unit> onDone) {
        return null;
    }

    public static void showSplashAds(Activity activity, ShowAdsCallback callback) {
        if (callback != null) callback.onShowFailed(NO_ADS);
    }
}
