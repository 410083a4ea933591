/*
 * Copies two bundled sample documents into app storage in the background, then fetches remote
 * config with no fetch throttling. On a first run where the stored "CMP" model has status true, it
 * resets and requests consent, logs the answer as an analytics event and then continues; on any
 * other outcome (failed fetch, exception, flag off) it goes straight to showAdsAndNextScreen. That
 * method waits on AdsUtils.observeLoadAds, then either loads the onboarding native ad plus a
 * splash ad (first open) or shows the splash ad (repeat open). gotoMain polls
 * loadNativeOnboardSuccess, which the ad callbacks set, before updating Hawk counters and opening
 * onboarding or home.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.splash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.consent.ConsentManager
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.evtavo.office.fc.util.IOUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.model.CMPModel
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeActivity
import py.com.opentech.drawerwithbottomnavigation.utils.AppUtils

class SplashActivity : BaseActivity() {
    companion object {
        const val ACTION_FINISH = "ACTION_FINISH"
        /**
         * Starts with three null slots and lives in the companion object, so it is shared by every
         * instance.
         */
        var list: MutableList<NativeAds<*>?> = arrayListOf(null, null, null)
        /**
         * Assigned on a first open; being in the companion object, it stays reachable after this
         * activity finishes.
         */
        var nativeOnboard: NativeAds<*>? = null
    }

    /**
     * Gate that gotoMain polls: it is set true on onboarding ad success, on its failure, and right
     * away on repeat opens, so each path eventually releases the wait.
     */
    var loadNativeOnboardSuccess = false
    /**
     * A broadcast with ACTION_FINISH finishes this activity; it is registered only on a first
     * open.
     */
    private val receiverFinish: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    private val consentManager by lazy { ConsentManager(this) }

    /**
     * Overwrites both sample files in filesDir on every launch; an IOException while copying is
     * swallowed so startup continues.
     */
    private fun saveDefaultFile() {
        lifecycleScope.launch(Dispatchers.IO) {
            val stream = assets.open("doc_file_sample.docx")
            val file = File(filesDir, "Doc file sample.docx")
            try {
                FileOutputStream(file).use { output ->
                    IOUtils.copy(stream, output)
                }
            } catch (e: IOException) {
                // Copy failures are ignored
            }
            val stream2 = assets.open("pdf_file_sample.pdf")
            val file2 = File(filesDir, "PDF file sample.pdf")
            try {
                FileOutputStream(file2).use { output ->
                    IOUtils.copy(stream2, output)
                }
            } catch (e: IOException) {
                // Copy failures are ignored
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        saveDefaultFile()

        loadRemoteConfig()
    }

    private fun loadRemoteConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A zero minimum interval makes each fetchAndActivate go to the server instead of reusing
        // cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // Each branch below ends in exactly one showAdsAndNextScreen call, directly or from the
        // consent callback.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isComplete && task.isSuccessful) {
                try {
                    val cmp = FirebaseRemoteConfig.getInstance().getString("CMP")
                    // Malformed JSON makes Gson throw, which the catch below turns into skipping
                    // consent and moving on.
                    val cmpModel =
                        Gson().fromJson(cmp, CMPModel::class.java)
                    Hawk.put("CMP", cmpModel)
                    Log.e("TAG", "loadRemoteConfig splash: ${Gson().toJson(cmpModel)}")
                    // Both defaults matter: FIRST_SHOW_CMP defaults to true, so a fresh install
                    // asks; CMPModel() supplies status when nothing is stored.
                    if (Hawk.get("FIRST_SHOW_CMP",true) && Hawk.get("CMP", CMPModel()).status) {
                        Log.e(
                            "TAG",
                            "loadRemoteConfig:splash ${Hawk.get("CMP", CMPModel()).status}"
                        )
                        consentManager.reset()
                        consentManager.request { consentGiven ->
                            Log.e("TAG", "onCreate: $consentGiven")
                            // Cleared whatever the answer, so the consent form is not forced again
                            // on the next launch.
                            Hawk.put("FIRST_SHOW_CMP", false)
                            if (consentGiven) {
                                FirebaseAnalytics.getInstance(this@SplashActivity)
                                    .logEvent("CMP_Click_Consent", Bundle())
                            } else {
                                FirebaseAnalytics.getInstance(this@SplashActivity)
                                    .logEvent("CMP_Not_Consent", Bundle())
                            }
                            showAdsAndNextScreen()
                        }
                    } else {
                        showAdsAndNextScreen()
                    }
                } catch (e: Exception) {
                    Log.e("TAG", "loadRemoteConfig: Exception")
                    showAdsAndNextScreen()
                }
            } else {
                showAdsAndNextScreen()
            }
        }
    }

    internal fun showAdsAndNextScreen() {
        AdsUtils.observeLoadAds(this@SplashActivity) {
            if (AppUtils.isFirstOpenApp(this@SplashActivity)) {
                // Registered only in this branch, which is why onDestroy must tolerate a receiver
                // that was never registered.
                registerReceiver(receiverFinish, IntentFilter(ACTION_FINISH))
                loadNativeOnboardSuccess = false
                nativeOnboard = AdsUtils.loadNativeAds(
                    this@SplashActivity,
                    null,
                    "ID_Native_Onboard",
                    object : LoadAdsCallback() {

                        override fun onLoadSuccess() {
                            super.onLoadSuccess()
                            loadNativeOnboardSuccess = true
                            Log.d("TAG", "onLoadSuccess: ID_Native_Onboard")
                        }

                        override fun onLoadFailed(message: String) {
                            super.onLoadFailed(message)
                            loadNativeOnboardSuccess = true
                            Log.d("TAG", "onLoadFailed: ID_Native_Onboard")
                        }

                    }
                )
                // The lambda runs when the splash ad flow completes; a null id is taken to mean no
                // splash ad, so navigation starts at once.
                val idSplash = AdsUtils.loadSplashAds(
                    this@SplashActivity,
                    this@SplashActivity,
                    {
                        Log.d("TAG", "showAdsAndNextScreen: $it")
                        gotoMain()
                    }
                )
                if (idSplash == null) {
                    gotoMain()
                }
            } else {
                // Repeat opens never load the onboarding native ad, so the gate is opened
                // immediately.
                loadNativeOnboardSuccess = true
                AdsUtils.showSplashAds(
                    this@SplashActivity,
                    object : ShowAdsCallback() {

                        override fun onShowFailed(message: String) {
                            super.onShowFailed(message)
                            Log.d("dev_debug", "SplashAds onShowFailed: $message")
                            gotoMain()
                        }

                        override fun onAdClosed() {
                            super.onAdClosed()
                            Log.d("dev_debug", "SplashAds onAdClosed: ")
                            gotoMain()
                        }
                    }
                )
            }
        }
    }

    internal fun gotoMain() {
        // Polls every 10 ms on the IO dispatcher with no timeout; the loop ends only when an
        // onboarding callback or the repeat-open branch sets the flag.
        lifecycleScope.launch(Dispatchers.IO) {
            // Wait until the onboarding native ad has finished loading or failed
            while (loadNativeOnboardSuccess == false) {
                delay(10)
            }
            withContext(Dispatchers.Main) {
                // Counts navigations out of splash, e.g. a stored 0 becomes 1 on the first launch.
                Hawk.put("openAppCount", Hawk.get("openAppCount", 0) + 1)
                Hawk.put("isFirstOpenFileInSession", true)
                if (AppUtils.isFirstOpenApp(this@SplashActivity)) {
                    val intent = Intent(this@SplashActivity, OnBoardActivity::class.java)
                    // NEW_TASK with CLEAR_TASK removes the current task's activities, so
                    // onboarding becomes the root.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                } else {
                    HomeActivity.start(this@SplashActivity)
                    finish()
                }
            }
        }

    }

    /**
     * Back is ignored so the user cannot leave before navigation completes.
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        // The receiver is registered only on a first open.
        try {
            // Throws IllegalArgumentException on repeat opens where the receiver was never
            // registered; it is swallowed.
            unregisterReceiver(receiverFinish)
        } catch (e: IllegalArgumentException) {
        }
        super.onDestroy()
    }
}
