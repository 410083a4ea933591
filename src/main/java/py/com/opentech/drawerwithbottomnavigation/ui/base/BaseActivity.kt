/*
 * Base for activities that adds ad handling and a full-screen window. loadBanner and loadNative
 * keep the loaded ad objects in fields so the lifecycle callbacks can resume, pause and destroy
 * them, and put each ad into its frame once loading succeeds. showInter continues to the next
 * screen whatever the ad does. Each resume also sets the isFirstOpenFile flag in Hawk once enough
 * time has passed since the stored popup time.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.base

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils

abstract class BaseActivity : AppCompatActivity() {
    private var banner: BannerAds<*>? = null
    private var native: NativeAds<*>? = null
    private var frameAd: FrameLayout? = null
    override fun onResume() {
        super.onResume()
        banner?.resumeAds()

        // With no stored time the default 0 makes timeSpace equal to the current epoch time in
        // milliseconds, far above the threshold, so the flag is set on every resume until a time
        // is saved.
        val timeLastShowPopup: Long = Hawk.get("time_show_popup", 0L)
        val currentTime = System.currentTimeMillis()
        val timeSpace = currentTime - timeLastShowPopup
        // 6 hours
        if (timeSpace >= 21600000L) {
            Hawk.put("isFirstOpenFile", true)
        }
    }

    override fun onPause() {
        banner?.pauseAds()
        super.onPause()
    }

    override fun onDestroy() {
        banner?.destroyAds()
        native?.destroyAds()
        super.onDestroy()
    }

    fun loadInter(
        idName: String, callback: LoadAdsCallback? = null
    ) {
        AdsUtils.loadInterstitialAds(this, idName, callback)
    }

    fun showInter(
        idName: String,
        onNextScreen: () -> Unit,
    ) {
        // Both a failed show and a closed ad call onNextScreen, so the caller's navigation happens
        // whether or not the ad appeared.
        AdsUtils.showInterstitialAds(this, idName, object : ShowAdsCallback() {
            override fun onShowFailed(message: String?) {
                super.onShowFailed(message)
                Log.d("ntduc_debug", "$idName onShowFailed: $message")
                nextToScreen()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Log.d("ntduc_debug", "$idName onAdClosed: ")
                nextToScreen()
            }

            private fun nextToScreen() {
                onNextScreen()
            }
        })
    }

    fun loadBanner(
        idName: String, frAd: FrameLayout
    ) {
        frAd.removeAllViews()
        frameAd = frAd
        // The returned object is kept so the lifecycle methods and the callbacks below can reach
        // it; the shimmer settings are passed on to AdsUtils.
        this.banner = AdsUtils.loadBannerAds(this, frAd, idName, object : LoadAdsCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()
                Log.d("ntduc_debug", "$idName onLoadSuccess: ")
                try {
                    // Clears the frame before showing the banner; any exception from showing is
                    // swallowed so it cannot end the activity.
                    frAd.removeAllViews()
                    banner?.showAds(frAd)
                } catch (ignored: Exception) {
                }
            }

            override fun onLoadFailed(message: String?) {
                super.onLoadFailed(message)
                // Dropping the reference makes resume, pause and destroy skip this banner.
                banner?.destroyAds()
                banner = null
                frAd.removeAllViews()
                Log.d("ntduc_debug", "$idName onLoadFailed: $message")
            }
        }, AdsUtils.shimmerBanner, AdsUtils.shimmerBaseColor, AdsUtils.shimmerHighlightColor)
    }

    fun loadNative(
        idName: String, frAd: FrameLayout
    ) {
        frameAd = frAd
        this.native = AdsUtils.loadNativeAds(this, frAd, idName, object : LoadAdsCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()
                Log.d("ntduc_debug", "$idName onLoadSuccess: ")
                frAd.removeAllViews()
                native?.showAds(frAd)
            }

            override fun onLoadFailed(message: String?) {
                super.onLoadFailed(message)
                Log.d("ntduc_debug", "$idName onLoadFailed: + $message")
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        hideSystemUI()
        super.onCreate(savedInstanceState)
    }

    private fun hideSystemUI() {
        // Immersive sticky mode with the navigation bar hidden: the bar reappears only for a while
        // after a swipe from the screen edge.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }
}
