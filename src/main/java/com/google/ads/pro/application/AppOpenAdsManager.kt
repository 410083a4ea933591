/*
 * Shows app open ads from AdMob or AppLovin MAX, whichever AdNetworkConfig.getAdNetwork() names,
 * each time the app process returns to the foreground. After init, the singleton follows the
 * current activity through ActivityLifecycleCallbacks, and ProcessLifecycleOwner calls onStart at
 * ON_START. onStart works through a chain of gates: ad-free, consent, other ads, loading and
 * showing. It then either shows a cached ad or starts a load with loadAdmob or loadMax. Load and
 * show callbacks update the shared appOpenAd, maxAppOpenAd, loading and showing fields. After a
 * dismissal or a failed show, they start the next load.
 */
package com.google.ads.pro.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.consent.ConsentManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ironsource.mediationsdk.IronSource
import ads.util.AdNetworkConfig
import dialog.AppOpenDialog
import revenue.AdRevenueTracker
import premium.AdFreeChecker
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * Kept as one process-wide instance from getInstance, so the ad state and the lifecycle
 * registrations exist only once.
 */
class AppOpenAdsManager private constructor() : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Holds a MAX ad only after it has loaded; it is cleared when the ad is hidden or fails to
     * display.
     */
    private var maxAppOpenAd: MaxAppOpenAd? = null

    /**
     * Shown over the AppCompatActivity while an AdMob ad is on screen and dismissed when the ad
     * closes.
     */
    private var dialog : AppOpenDialog? = null

    /**
     * Last started activity, used as the load context for AdMob, for the consent check and as the
     * show target.
     */
    private var currentActivity: Activity? = null
    private var appCompatActivity: AppCompatActivity? = null
    /**
     * Holds a loaded AdMob ad until it is dismissed or fails to show; it is valid only together
     * with lastLoadTime.
     */
    private var appOpenAd: AppOpenAd? = null
    private var adUnitId: String? = null
    /**
     * Kept as a Double because it feeds the pow call in the load-failure handlers.
     */
    private var retryCount = 0.0
    /**
     * Epoch milliseconds of the last AdMob load; 0 means no ad has loaded yet.
     */
    private var lastLoadTime: Long = 0
    private var application: Application? = null
    private var paidEventListener: PaidEventListener? = null
    private var fullScreenCallback: FullScreenCallback? = null

    /**
     * Must run before any other member, because excludedActivities and application stay null until
     * it does.
     */
    fun init(application: Application) {
        this.application = application
        this.application!!.registerActivityLifecycleCallbacks(this)
        excludedActivities = ArrayList()
        // Registers onStart for process-level ON_START, which fires when the first activity
        // becomes visible again rather than on each activity switch.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        dialog = AppOpenDialog()
    }

    /** Sets the ad unit ID and tries to show an ad right away. */
    fun setAdUnitId(adUnitId: String?) {
        this.adUnitId = adUnitId
        onStart()
    }

    /** Excluded Activities */
    @JvmField
    var excludedActivities: ArrayList<Class<*>>? = null

    /**
     * Needs init to have run first, since excludedActivities is dereferenced with !!.
     */
    fun addExcludedActivity(activityClass: Class<*>) {
        excludedActivities!!.add(activityClass)
    }

    fun removeExcludedActivity(activityClass: Class<*>) {
        excludedActivities!!.remove(activityClass)
    }

    /** Whether an app open ad is currently showing. */
    @JvmField
    var showing = false

    /** Whether an app open ad is currently loading. */
    @JvmField
    var loading = false

    /** Auto Show when Switch Activity */
    @JvmField
    var autoShowEnabled = true

    fun disableAutoShow() {
        autoShowEnabled = false
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: loaded at 10:00, checked at 13:59, so the difference is about 14,340,000 ms.
        // That is under 4 × 3,600,000, which gives true; with lastLoadTime still 0 the difference
        // is huge and the result is false.
        val dateDifference = Date().time - lastLoadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Check if ad exists and can be shown.
     */
    fun canShowAd(): Boolean {
        // For "admob", an ad counts as usable only within 4 hours of loading. For "max", a
        // non-null ad is enough, and readiness is checked again at show time. Any other network
        // value returns false.
        return if (AdNetworkConfig.getAdNetwork() == "admob") {
            (appOpenAd != null
                    && wasLoadTimeLessThanNHoursAgo(4))
        } else if(AdNetworkConfig.getAdNetwork() == "max") {
            maxAppOpenAd != null
        } else {
            false
        }
    }

    /**
     * Runs from two places: the process lifecycle at ON_START and setAdUnitId. The gates below
     * return early in order, so the first failing condition decides the outcome.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (AdFreeChecker.isAdFree()) {
            return
        }

        if (application == null) {
            Log.d("AdsManager", "AppOpenAds cannot show because application is null")
            return
        }

        if (currentActivity == null) {
            Log.d("AdsManager", "AppOpenAds cannot show because currentActivity is null")
            return
        }

        // Leaves only when ConsentManager says ads cannot be shown and GDPR applies; without GDPR
        // the method goes on despite the failed consent check.
        val  consentManager = ConsentManager(currentActivity!!)
        if (!consentManager.canShowAds(currentActivity!!)) {
            val consentManager = ConsentManager(currentActivity!!)
            if (consentManager.isGDPR(currentActivity!!)) {
                return
            }
        }

        // A one-shot flag: a single suppressed foreground return consumes it, so the next onStart
        // can show again.
        if (adOtherClicked) {
            Log.d("AdsManager", "AppOpenAds cannot show because isAdOtherClicked is true")
            adOtherClicked = false
            return
        }

        // Unlike adOtherClicked, this flag stays set until setAdOtherShowFullScreen(false) is
        // called.
        if (adOtherShowFullScreen) {
            Log.d("AdsManager", "AppOpenAds cannot show because isAdOtherShowFullScreen is true")
            return
        }

        // Stops a second load from starting while one is in flight.
        if (loading) {
            Log.d("AdsManager", "AppOpenAds cannot show because ads are being loading")
            return
        }

        if (showing) {
            Log.d("AdsManager", "AppOpenAds cannot show because ads are being showing")
            return
        }

        // With a usable ad, this shows it unless the current activity class is excluded or
        // auto-show is off. Otherwise it starts a load, so the ad is ready at a later ON_START
        // rather than now.
        if (AdNetworkConfig.getAdNetwork() == "admob") {
            if (canShowAd()) {
                if (currentActivity == null) return
                if (excludedActivities!!.contains(currentActivity!!.javaClass)) return
                if (autoShowEnabled) {
                    appOpenAd!!.show(currentActivity!!)
                }
            } else {
                Log.d("AdsManager", "AppOpenAds cannot show because ads have just started loading")
                loadAdmob()
            }
        } else if (AdNetworkConfig.getAdNetwork() == "max") {
            if (canShowAd()) {
                if (application == null) return
                if (excludedActivities!!.contains(currentActivity!!.javaClass)) return
                if (autoShowEnabled) {
                    // The MAX ad may be non-null and still not ready. In that case nothing is
                    // shown and no new load starts.
                    if (maxAppOpenAd!!.isReady) {
                        maxAppOpenAd!!.showAd()
                    }
                }
            } else {
                Log.d("AdsManager", "AppOpenAds cannot show because ads have just started loading")
                loadMax()
            }
        }
    }

    /**
     * Needs only the application, unlike loadAdmob, which needs currentActivity. Each call builds
     * a fresh MaxAppOpenAd with its own revenue and ad listeners.
     */
    fun loadMax() {
        if (application == null) return
        if (adUnitId == null || adUnitId!!.isEmpty()) return

        // The field only receives the ad once it has loaded.
        val newAd = MaxAppOpenAd(adUnitId!!, application!!)
        // Each paid impression of this ad is reported through AdRevenueTracker.trackMaxRevenue.
        newAd.setRevenueListener {
            Log.d("AdsManager", "AppOpenAds onPaidEvent")
            AdRevenueTracker.trackMaxRevenue(application!!, it)
        }

        val listener: MaxAdListener = object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                Log.d("AdsManager", "AppOpenAds onAdLoaded " + ad.networkName)
                // Publishing the ad and clearing loading here is what lets canShowAd and onStart
                // use it on the next foreground return.
                maxAppOpenAd = newAd
                retryCount = 0.0
                loading = false
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                val bundle = Bundle()
                bundle.putString("error_ads", "MaxAppOpen")
                bundle.putString("error_id_ads", this@AppOpenAdsManager.adUnitId)
                bundle.putString("error_event", "onAdLoadFailed")
                bundle.putInt("error_code", error.code)
                // Caps the logged message at 100 characters: a 150-character message keeps
                // characters 0 to 99.
                val message = if (error.message.length < 100) {
                    error.message
                } else {
                    error.message.substring(0, 100)
                }
                bundle.putString("error_message", message)
                Firebase.analytics.logEvent("DEV_ads_error", bundle)
                Log.d("AdsManager", "AppOpenAds onAdLoadFailed: " + error.message)

                if (0.0 > retryCount) {
                    retryCount += 1.0
                    val delayMillis = TimeUnit.SECONDS.toMillis(
                        3.0.pow(6.0.coerceAtMost(retryCount)).toLong()
                    )
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            loadMax()
                        },
                        delayMillis
                    )
                } else {
                    // Clearing loading lets a later onStart start a new load.
                    retryCount = 0.0
                    loading = false
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.d("AdsManager", "AppOpenAds onAdDisplayed")
                showing = true
            }

            // After the ad closes, the reference is dropped and a replacement load starts at once,
            // so one ad is ready for the next foreground return.
            override fun onAdHidden(ad: MaxAd) {
                Log.d("AdsManager", "AppOpenAds onAdHidden")
                maxAppOpenAd = null
                showing = false
                loadMax()
            }

            override fun onAdClicked(ad: MaxAd) {
                Log.d("AdsManager", "AppOpenAds onAdClicked")
            }

            // Logs the same analytics event shape as a load failure, then drops the ad and reloads
            // as in onAdHidden.
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                val bundle = Bundle()
                bundle.putString("error_ads", "MaxAppOpen")
                bundle.putString("error_id_ads", adUnitId)
                bundle.putString("error_event", "onAdDisplayFailed")
                bundle.putInt("error_code", error.code)
                val message = if (error.message.length < 100) {
                    error.message
                } else {
                    error.message.substring(0, 100)
                }
                bundle.putString("error_message", message)
                Firebase.analytics.logEvent("DEV_ads_error", bundle)
                Log.d("AdsManager", "AppOpenAds onAdDisplayFailed: " + error.message)
                maxAppOpenAd = null
                showing = false
                loadMax()
            }
        }
        newAd.setListener(listener)

        Log.d("AdsManager", "AppOpenAds loadAds")
        // loading is set right after the load request is made; onAdLoaded or the failure handler
        // clears it again.
        newAd.loadAd()
        retryCount = 0.0
        loading = true
    }

    /** Create the AppOpen Ads. */
    fun loadAdmob() {
        // AppOpenAd.load takes currentActivity as its context, so without an activity nothing is
        // requested.
        if (currentActivity == null) return
        if (adUnitId == null || adUnitId!!.isEmpty()) return
        retryCount = 0.0
        loading = true

        val request: AdRequest = AdRequest.Builder().build()
        Log.d("AdsManager", "AppOpenAds loadAds")
        AppOpenAd.load(
            currentActivity!!, adUnitId!!, request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d(
                        "AdsManager",
                        "AppOpenAds onAdLoaded: " + ad.responseInfo.mediationAdapterClassName
                    )
                    // The two lazily created listener objects are attached to each new ad, so
                    // every ad shares the same callbacks.
                    ad.fullScreenContentCallback = getFullScreenCallback()
                    ad.onPaidEventListener = getPaidEventListener()
                    appOpenAd = ad
                    loading = false
                    retryCount = 0.0
                    // Starts the 4-hour window that canShowAd checks.
                    lastLoadTime = Date().time
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    val bundle = Bundle()
                    bundle.putString("error_ads", "AdmobAppOpen")
                    bundle.putString("error_id_ads", adUnitId)
                    bundle.putString("error_event", "onAdFailedToLoad")
                    bundle.putInt("error_code", loadAdError.code)
                    val message = if (loadAdError.message.length < 100) {
                        loadAdError.message
                    } else {
                        loadAdError.message.substring(0, 100)
                    }
                    bundle.putString("error_message", message)
                    Firebase.analytics.logEvent("DEV_ads_error", bundle)
                    Log.d("AdsManager", "AppOpenAds onAdFailedToLoad: " + loadAdError.message)
                    if (0.0 > retryCount) {
                        retryCount += 1.0
                        val delayMillis = TimeUnit.SECONDS.toMillis(
                            3.0.pow(6.0.coerceAtMost(retryCount)).toLong()
                        )
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                loadAdmob()
                            },
                            delayMillis
                        )
                    } else {
                        // Clearing loading lets the next onStart retry through loadAdmob.
                        retryCount = 0.0
                        loading = false
                    }
                }
            })
    }

    /**
     * Creates the callback once and returns the same object for every later ad.
     */
    private fun getFullScreenCallback(): FullScreenCallback {
        if (fullScreenCallback == null) {
            fullScreenCallback = FullScreenCallback()
        }
        return fullScreenCallback!!
    }

    private fun getPaidEventListener(): PaidEventListener {
        if (paidEventListener == null) {
            paidEventListener = PaidEventListener()
        }
        return paidEventListener!!
    }

    /**
     * Handles show events for every AdMob ad: it keeps showing in step with the ad, controls the
     * overlay dialog and starts the next load.
     */
    private inner class FullScreenCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            Log.d("AdsManager", "AppOpenAds onAdDismissedFullScreenContent")
            // Dropping the spent ad makes canShowAd false until loadAdmob stores a new one.
            appOpenAd = null
            showing = false
            // The dialog is dismissed only when the activity is neither destroyed nor finishing.
            appCompatActivity?.let {
                if (!it.isDestroyed && !it.isFinishing) {
                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                }
            }
            // Starts the replacement load right after dismissal. This needs currentActivity to be
            // non-null, or loadAdmob returns without loading.
            loadAdmob()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            val bundle = Bundle()
            bundle.putString("error_ads", "AdmobAppOpen")
            bundle.putString("error_id_ads", adUnitId)
            bundle.putString("error_event", "onAdFailedToShowFullScreenContent")
            bundle.putInt("error_code", adError.code)
            val message = if (adError.message.length < 100) {
                adError.message
            } else {
                adError.message.substring(0, 100)
            }
            bundle.putString("error_message", message)
            Firebase.analytics.logEvent("DEV_ads_error", bundle)
            Log.d("AdsManager", "AppOpenAds onAdFailedToShowFullScreenContent: " + adError.message)
            appOpenAd = null
            showing = false
            loadAdmob()
        }

        /**
         * Sets showing, which also stops onActivityStarted from replacing the tracked activity
         * while the ad is up.
         */
        override fun onAdShowedFullScreenContent() {
            Log.d("AdsManager", "AppOpenAds onAdShowedFullScreenContent")
            showing = true
            appCompatActivity?.let {
                if (!it.isDestroyed && !it.isFinishing) {
                    if (dialog != null) {
                        val fragmentManager: FragmentManager = it.supportFragmentManager
                        dialog!!.show(fragmentManager, "AppOpenDialogFragment")
                    }
                }
            }
        }

        override fun onAdClicked() {
            Log.d("AdsManager", "AppOpenAds onAdClicked")
        }

        override fun onAdImpression() {
            Log.d("AdsManager", "AppOpenAds onAdImpression")
        }
    }

    /**
     * Created once by getPaidEventListener and shared by all AdMob ads.
     */
    private inner class PaidEventListener : OnPaidEventListener {
        override fun onPaidEvent(adValue: AdValue) {
            Log.d("AdsManager", "AppOpenAds onPaidEvent")
            // Reports each AdMob paid event with the current adUnitId.
            AdRevenueTracker.trackAdRevenue(application!!, adValue, adUnitId)
        }
    }

    /** ActivityLifecycleCallback methods. */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d("activitylifecycle", "onActivityCreated: $activity")
    }

    /**
     * While showing is true, starting activities do not replace the tracked activity.
     * appCompatActivity changes only for AppCompatActivity instances, so it can lag behind
     * currentActivity.
     */
    override fun onActivityStarted(activity: Activity) {
        if (!showing) {
            currentActivity = activity
            if(activity is AppCompatActivity) {
                appCompatActivity = activity
            }
        }
        Log.d("activitylifecycle", "onActivityStarted: $activity")
    }

    override fun onActivityResumed(activity: Activity) {

        // Passes resume and pause on to IronSource only when the network is "admob".
        if (AdNetworkConfig.getAdNetwork() == "admob") {
            IronSource.onResume(activity);
        }

        Log.d("activitylifecycle", "onActivityResumed: $activity")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d("activitylifecycle", "onActivityStopped: $activity")
    }

    override fun onActivityPaused(activity: Activity) {

        if (AdNetworkConfig.getAdNetwork() == "admob") {
            IronSource.onPause(activity);
        }

        Log.d("activitylifecycle", "onActivityPaused: $activity")
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        Log.d("activitylifecycle", "onActivitySaveInstanceState: $activity")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d("activitylifecycle", "onActivityDestroyed: $activity")
    }

    companion object {
        /**
         * Set by other ad code through setAdOtherShowFullScreen; while true, onStart shows
         * nothing.
         */
        private var adOtherShowFullScreen = false
        /**
         * Set through setAdOtherClicked and cleared by the next onStart that it blocks.
         */
        private var adOtherClicked = false
        @Volatile
        private var instance: AppOpenAdsManager? = null

        fun setAdOtherShowFullScreen(adOtherShowFullScreen: Boolean) {
            this.adOtherShowFullScreen = adOtherShowFullScreen
        }

        fun setAdOtherClicked() {
            this.adOtherClicked = true
        }

        /**
         * Creates the instance on the first call and returns the same one afterwards; all access
         * goes through the class lock.
         */
        fun getInstance(): AppOpenAdsManager {
            synchronized(AppOpenAdsManager::class.java) {
                if (instance == null) {
                    synchronized(AppOpenAdsManager::class.java) {
                        instance = AppOpenAdsManager()
                    }
                }
            }
            return instance!!
        }
    }
}
