/*
 * Decides whether to show a full-screen ad when the observed lifecycle reaches ON_START, using an
 * app-open ad or an interstitial depending on adType. The activity callbacks keep currentActivity
 * pointing at the latest started or resumed activity and forward pause and resume to IronSource.
 * onStart checks, in order, purchase state, connectivity, the skip and splash or billing flags,
 * and the loading and showing flags before showing an ad. loadAd fetches an interstitial with
 * backoff retries and attaches the shared FullScreenCallback and PaidEventCallback. Those
 * callbacks track isShowingAd, reload after dismissal, and log revenue to Firebase with small
 * amounts cached in SharedPreferences.
 */
package com.brinedor.proxads.adsv3.admob.openads;

import ads.BillingForm;
import ads.SplashAds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ApplicationContext;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import premium.PremiumChecker;

public final class AdmobOpenAppManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * The singleton keeps an Activity in currentActivity, which is why the static-field leak
     * warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile AdmobOpenAppManager instance;
    public String adType;
    public String adUnitId;
    public AppOpenAd appOpenAd;
    public InterstitialAd interstitialAd;
    public boolean isLoadingAd = false;
    public boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the app-open ad load, compared in onStart against a four-hour limit.
     */
    public long loadTime = 0;
    public FullScreenCallback fullScreenCallback;
    public PaidEventCallback paidEventListener;
    /** Set on start and resume, and cleared when that activity is destroyed. */
    public Activity currentActivity = null;
    /**
     * Counts consecutive failed interstitial loads; it is a double because it feeds Math.pow and
     * Math.min directly, and it returns to 0 on success, on giving up, and when loadAd starts.
     */
    public double retryAttempt = 0;

    private AdmobOpenAppManager() {}

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the matching activity is cleared, so destroying an older activity after a newer one
        // resumed keeps the newer reference.
        if (this.currentActivity == activity) this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        IronSource.onPause(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
        IronSource.onResume(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // if the item is already purchased
        if (PremiumChecker.getInstance().isPurchased()) {
            Log.d("proxads", "AdmobOpenApp cannot show because item is already purchased");
            return;
        }
        // if device is not connected to a valid internet connection
        Context context = Objects.requireNonNull(currentActivity);
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager connectivityManager =
                systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        boolean connected = false;
        if (connectivityManager != null) {
            // From API 23 the active network counts as connected only with a Wi-Fi, cellular,
            // Ethernet or Bluetooth transport; older releases rely on NetworkInfo.isConnected
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    connected = capabilities != null
                            && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
                }
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            }
        }
        if (!connected) {
            Log.d("proxads", "AdmobOpenApp cannot show because device is not connected to the internet");
            return;
        }
        // skip the auto show once when requested, and while splash ads or the billing form are showing
        if (ApplicationContext.skipAutoShowAppOpenAd || SplashAds.isShowingAds || BillingForm.isShowForm) {
            if (ApplicationContext.skipAutoShowAppOpenAd) ApplicationContext.skipAutoShowAppOpenAd = false;
            return;
        }
        // Do not show Open Ad while ads are being loaded/showing
        if (this.isLoadingAd) {
            Log.d("proxads", "AdmobOpenApp cannot show because ads are being loading");
            return;
        }
        if (this.isShowingAd) {
            Log.d("proxads", "AdmobOpenApp cannot show because ads are being showing");
            return;
        }
        if ("open".equals(adType)) {
            // 14400000 ms is four hours; an ad loaded at time t and a start at t plus five hours
            // gives 18000000, which is not below the limit, so it falls to the log branch.
            if (this.appOpenAd != null && System.currentTimeMillis() - loadTime < 14400000L) {
                if (currentActivity != null) {
                    appOpenAd.show(currentActivity);
                }
            } else {
                Log.d("proxads", "AdmobOpenApp cannot show because ads have just started loading");
            }
        } else if ("inter".equals(adType)) {
            if (this.interstitialAd != null) {
                if (currentActivity != null) {
                    interstitialAd.show(currentActivity);
                }
            } else {
                Log.d("proxads", "AdmobOpenApp cannot show because ads have just started loading");
                // Only the interstitial path starts a load from here; the app-open path just logs.
                loadAd();
            }
        }
    }

    // Load an ad
    public final void loadAd() {
        // Loading needs an activity as context and a non-empty unit id; without either the call
        // does nothing and isLoadingAd stays unchanged.
        if (currentActivity == null) return;
        if (adUnitId == null || adUnitId.isEmpty()) return;
        InterstitialAdLoadCallback interCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("proxads", "AdmobOpenApp onAdFailedToLoad: " + loadAdError.getMessage());
                // Failures 1 to 6 raise retryAttempt to 1 through 6 and wait 2, 4, 8, 16, 32 and
                // 64 seconds; on the seventh failure retryAttempt is 6, the check fails and
                // loading stops with the counter reset.
                if (6.0 > retryAttempt) {
                    retryAttempt++;
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6.0, retryAttempt)));
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // Passing this callback keeps retries on the same counter and onAdLoaded.
                        // The activity is read when the retry fires, not when it was scheduled; with
                        // none the retry stops and a later onStart loads again.
                        if (currentActivity == null) {
                            isLoadingAd = false;
                            return;
                        }
                        InterstitialAd.load(currentActivity, adUnitId, new AdRequest.Builder().build(), this);
                    }, delayMillis);
                } else {
                    // Clearing the flag lets a later onStart start a fresh load after the retries
                    // run out.
                    isLoadingAd = false;
                    retryAttempt = 0;
                }
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Log.d("proxads", "AdmobOpenApp onAdLoaded");
                isLoadingAd = false;
                retryAttempt = 0;
                // The two callbacks are created once and reused for every loaded interstitial, so
                // their state lives on this manager.
                if (fullScreenCallback == null) {
                    fullScreenCallback = new FullScreenCallback();
                }
                ad.setFullScreenContentCallback(fullScreenCallback);
                if (paidEventListener == null) {
                    paidEventListener = new PaidEventCallback();
                }
                ad.setOnPaidEventListener(paidEventListener);
                // The ad is stored only after its callbacks are attached, so onStart never shows
                // an interstitial without them.
                interstitialAd = ad;
            }
        };
        InterstitialAd.load(currentActivity, adUnitId, new AdRequest.Builder().build(), interCallback);
        // The counter is reset for the new load, and isLoadingAd then keeps onStart from showing
        // or starting another load until a callback clears it.
        this.retryAttempt = 0;
        this.isLoadingAd = true;
    }

    public final class FullScreenCallback extends FullScreenContentCallback {
        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            Log.d("proxads", "AdmobOpenApp onAdFailedToShowFullScreenContent: " + adError.getMessage());
            // A failed show clears the flag, so the next start can try again.
            AdmobOpenAppManager.this.isShowingAd = false;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Log.d("proxads", "AdmobOpenApp onAdShowedFullScreenContent");
            AdmobOpenAppManager.this.isShowingAd = true;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            Log.d("proxads", "AdmobOpenApp onAdDismissedFullScreenContent");
            // For the interstitial type a new interstitial is requested right after dismissal.
            AdmobOpenAppManager.this.appOpenAd = null;
            AdmobOpenAppManager.this.isShowingAd = false;
            if ("inter".equals(adType)) {
                loadAd();
            }
        }

        @Override
        public void onAdImpression() {
            Log.d("proxads", "AdmobOpenApp onAdImpression");
        }

        @Override
        public void onAdClicked() {
            Log.d("proxads", "AdmobOpenApp onAdClicked");
        }
    }

    public final class PaidEventCallback implements OnPaidEventListener {
        @Override
        public void onPaidEvent(AdValue adValue) {
            Log.d("proxads", "AdmobOpenApp onPaidEvent");
            Bundle bundle = new Bundle();
            // getValueMicros is in millionths of the currency, so 12345 micros becomes 0.012345.
            double valueUsd = (double) adValue.getValueMicros() / 1000000;
            bundle.putDouble("value", valueUsd);
            bundle.putString("currency", "USD");
            bundle.putString("precisionType", String.valueOf(adValue.getPrecisionType()));

            // Throws if no current activity exists when the paid event arrives, and the same
            // activity is used for preferences below.
            FirebaseAnalytics.getInstance(Objects.requireNonNull(currentActivity)).logEvent("Ad_Impression_Revenue", bundle);

            SharedPreferences sharedPreferences = currentActivity.getSharedPreferences("prox", Context.MODE_PRIVATE);
            // save logging revenue to device
            float total = (float) (sharedPreferences.getFloat("TaichiTroasCache", 0) + valueUsd);
            // With 0.004 cached and an event of 0.007 the total 0.011 reaches a cent, is logged
            // and the cache is reset; an event of 0.003 would instead store 0.007.
            if (total >= 0.01) {
                // log the impression to firebase
                Bundle bundle1 = new Bundle();
                bundle1.putDouble("value", total);
                bundle1.putString("currency", "USD");
                FirebaseAnalytics.getInstance(Objects.requireNonNull(currentActivity)).logEvent("Total_Ads_Revenue_001", bundle1);
                // reset revenue storage to 0
                sharedPreferences.edit().putFloat("TaichiTroasCache", 0).apply();
            } else {
                sharedPreferences.edit().putFloat("TaichiTroasCache", total).apply();
            }
        }
    }
}
