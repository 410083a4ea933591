/*
 * Shows an interstitial ad before opening a document that arrives through this activity's launch
 * intent. Inside the block passed to AdsUtils.observeLoadAds, it loads the interstitial under the
 * "ID_Inter_Other_Splash" key and shows it if loading succeeds. Every outcome ends in gotoRead: a
 * failed load, a failed show or a closed ad. gotoRead opens the home and reader screens and closes
 * this one.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.splash

import android.os.Bundle
import android.util.Log
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.brinedor.ads.AdsUtils
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.office.OfficeReaderActivity
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils

class OfficeReaderAdsLoadingActivity : BaseActivity() {
    private var isSettingPermissionScreen = false

    var time = 10000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        // The interstitial is requested only from inside this block, so nothing loads until
        // AdsUtils invokes it.
        AdsUtils.observeLoadAds(
            this@OfficeReaderAdsLoadingActivity
        ) {
            AdsUtils.loadInterstitialAds(
                this@OfficeReaderAdsLoadingActivity,
                "ID_Inter_Other_Splash",
                object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        // Both outcomes of showing lead to gotoRead, so the document opens whether
                        // or not the ad appears.
                        AdsUtils.showInterstitialAds(
                            this@OfficeReaderAdsLoadingActivity,
                            "ID_Inter_Other_Splash",
                            object : ShowAdsCallback() {
                                override fun onAdClosed() {
                                    super.onAdClosed()
                                    gotoRead()
                                }

                                override fun onShowFailed(message: String?) {
                                    super.onShowFailed(message)
                                    gotoRead()
                                }
                            })
                    }

                    // Without a loaded ad, the document opens straight away.
                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)

                        gotoRead()
                    }
                },
            )
        }
    }

    /**
     * Shows the splash ad, logs the result, and sends both a failed show and a closed ad to
     * gotoRead.
     */
    private fun nextScreen() {
        AdsUtils.showSplashAds(this, object : ShowAdsCallback() {
            override fun onShowFailed(message: String?) {
                super.onShowFailed(message)
                Log.d("dev_debug", "SplashAds onShowFailed: " + message)
                gotoRead()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Log.d("dev_debug", "SplashAds onAdClosed: ")
                gotoRead()
            }
        })
    }

    /**
     * Records the tracking event, starts the home screen and then the reader, and finishes this
     * screen. The reader gets the launch intent's data URI, or null when there is none.
     */
    fun gotoRead() {
        CommonUtils.trackingEvent("Open_From_Other_App_ad")
        HomeActivity.start(this, true)
        OfficeReaderActivity.start(this, intent?.data, true)
        finish()
    }

    // Back navigation is ignored while the ad screen is shown.
    override fun onBackPressed() {
    }
}
