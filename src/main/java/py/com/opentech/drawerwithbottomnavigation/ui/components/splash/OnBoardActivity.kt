/*
 * Lets the user pick a document type on first launch, then shows a splash ad and moves on to the
 * tutorial or the home screen. The choice is kept in onBoardMode, mirrored on the radio buttons by
 * clearRadio and updateUI, and saved with Hawk under "onBoardMode" once the ad closes or fails to
 * show. A remote config flag read in onCreate decides whether tutorial native ads are loaded into
 * SplashActivity.list and which screen comes next. The activity listens for an "ACTION_FINISH"
 * broadcast from onCreate until onDestroy, so any sender of that action closes it.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.splash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View

import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import py.com.opentech.drawerwithbottomnavigation.databinding.ActivityOnBoardBinding
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.tutorial.TutorialActivity
import py.com.opentech.drawerwithbottomnavigation.utils.AppUtils
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils
import py.com.opentech.drawerwithbottomnavigation.utils.setOnSingleClickListener

class OnBoardActivity : BaseActivity() {
    private lateinit var binding: ActivityOnBoardBinding
    /**
     * Defaults to true but is overwritten in onCreate from the "Config_tutorial" remote config
     * value before any click can read it.
     */
    var configTutorial = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Shows the onboarding native ad held on SplashActivity if one is set; a null reference
        // skips this.
        SplashActivity.nativeOnboard?.showAds(binding.adsContainer)

        // Starts with no type checked; updateUI is the only place here that makes imgDone visible.
        clearRadio()

        // Must stay paired with the unregisterReceiver call in onDestroy.
        registerReceiver(receiverFinish, IntentFilter("ACTION_FINISH"))
        configTutorial = FirebaseRemoteConfig.getInstance().getBoolean("Config_tutorial")
        if (configTutorial) {
            // Preload the three tutorial native ads, one every 200 ms
            lifecycleScope.launch(Dispatchers.IO) {
                for (index in 0 until 3) {
                    // Each load call runs on the main thread; the IO coroutine only spaces out the
                    // three requests, and indexes 0 to 2 must fit SplashActivity.list.
                    withContext(Dispatchers.Main) {
                        SplashActivity.list[index] =
                            AdsUtils.loadNativeAds(this@OnBoardActivity,
                                null,
                                "ID_Native_Tutorial",
                                object : LoadAdsCallback() {
                                    override fun onLoadSuccess() {
                                        super.onLoadSuccess()

                                        Log.d("TAG", "onLoadSuccess: ID_Native_Tutorial")
                                    }

                                    override fun onLoadFailed(message: String?) {
                                        super.onLoadFailed(message)

                                        Log.d("TAG",
                                            "onLoadFailed: ID_Native_Tutorial ${message}")
                                    }

                                })
                    }
                    delay(200)
                }
            }
        }

        binding.imgDone.setOnSingleClickListener {
            // The next step waits for the ad callback: closing the ad and failing to show it both
            // call nextScreen, so the user moves on either way.
            AdsUtils.showSplashAds(this,
                object : ShowAdsCallback() {
                    override fun onShowFailed(message: String?) {
                        super.onShowFailed(message)
                        Log.d("ntduc_debug", "SplashAds onShowFailed: $message")
                        nextScreen()
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Log.d("ntduc_debug", "SplashAds onAdClosed: ")
                        nextScreen()
                    }

                    fun nextScreen() {
                        CommonUtils.trackingEvent("File_click_done")
                        // Saves the current selection, which is still All if the user tapped done
                        // without choosing a type.
                        Hawk.put("onBoardMode", onBoardMode)
                        // Without the tutorial this is the last onboarding step: it finishes this
                        // screen by broadcast, marks first open done, drops the shared ad
                        // references, then opens Home.
                        if (!configTutorial) {
                            sendBroadcast(Intent("ACTION_FINISH"))
                            AppUtils.setFirstOpenApp(this@OnBoardActivity)
                            for (index in 0 until 3) {
                                SplashActivity.list[index] = null
                            }
                            SplashActivity.nativeOnboard = null
                            HomeActivity.start(this@OnBoardActivity)
                        } else {
                            // This activity is not finished here; closing it is left to the
                            // ACTION_FINISH receiver.
                            val intent = Intent(this@OnBoardActivity, TutorialActivity::class.java)
                            this@OnBoardActivity.startActivity(intent)
                        }
                    }

                })
        }
        binding.layoutAllDoc.setOnSingleClickListener {
            // Each type row sets the mode and refreshes the radios and the done button through
            // updateUI.
            onBoardMode = OnBoardMode.All
            updateUI()
        }
        binding.layoutPdf.setOnSingleClickListener {
            onBoardMode = OnBoardMode.Pdf
            updateUI()
        }
        binding.layoutExcel.setOnSingleClickListener {
            onBoardMode = OnBoardMode.Excel
            updateUI()
        }
        binding.layoutWord.setOnSingleClickListener {
            onBoardMode = OnBoardMode.Word
            updateUI()
        }
        binding.layoutPpt.setOnSingleClickListener {
            onBoardMode = OnBoardMode.Ppt
            updateUI()
        }
    }

    /**
     * The selected document type; starts as All and is written to Hawk in nextScreen.
     */
    var onBoardMode = OnBoardMode.All

    /**
     * Finishes the activity on any "ACTION_FINISH" broadcast, including the one this screen sends
     * itself.
     */
    private val receiverFinish = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@OnBoardActivity.finish()
        }
    }

    private fun updateUI() {
        // Clears all five first so only the radio for onBoardMode stays checked; switching from
        // Pdf to Word unchecks rbPdf.
        clearRadio()
        binding.imgDone.visibility = View.VISIBLE

        when (onBoardMode) {
            OnBoardMode.All -> binding.rbAllDoc.isChecked = true
            OnBoardMode.Pdf -> binding.rbPdf.isChecked = true
            OnBoardMode.Word -> binding.rbWord.isChecked = true
            OnBoardMode.Excel -> binding.rbExcel.isChecked = true
            OnBoardMode.Ppt -> binding.rbPpt.isChecked = true
        }
    }

    private fun clearRadio() {
        binding.rbAllDoc.isChecked = false
        binding.rbPdf.isChecked = false
        binding.rbWord.isChecked = false
        binding.rbExcel.isChecked = false
        binding.rbPpt.isChecked = false
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, undoing the registration from onCreate.
        unregisterReceiver(receiverFinish)
        super.onDestroy()
    }
}
