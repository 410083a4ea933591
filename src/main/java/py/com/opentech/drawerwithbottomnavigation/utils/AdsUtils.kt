package py.com.opentech.drawerwithbottomnavigation.utils

import android.app.Activity
import android.content.Context
import com.brinedor.purchase.PurchaseUtils
import com.google.ads.pro.callback.ShowAdsCallback

/**
 * The app's wrapper over the ads SDK: each show goes on to the next screen whether the ad closes
 * or fails to show, and a purchase removes the ads.
 */
object AdsUtils {
    fun loadInterAds(activity: Activity, idName: String) {
        com.brinedor.ads.AdsUtils.loadInterstitialAds(activity, idName, null)
    }

    fun showInterstitialAds(activity: Activity, idName: String, onNextScreen: () -> Unit) {
        com.brinedor.ads.AdsUtils.showInterstitialAds(activity, idName, nextOnEnd(onNextScreen))
    }

    fun loadRewardAds(activity: Activity, idName: String) {
        com.brinedor.ads.AdsUtils.loadRewardAds(activity, idName, null)
    }

    fun showRewardsAds(activity: Activity, idName: String, onDone: () -> Unit) {
        com.brinedor.ads.AdsUtils.showRewardAds(activity, idName, nextOnEnd(onDone))
    }

    fun isShowAds(context: Context): Boolean = !PurchaseUtils.isPurchased()

    fun checkPurchase(onResult: (Boolean) -> Unit) {
        onResult(PurchaseUtils.isPurchased())
    }

    private fun nextOnEnd(next: () -> Unit) = object : ShowAdsCallback() {
        override fun onShowFailed(message: String?) {
            next()
        }

        override fun onAdClosed() {
            next()
        }
    }
}
