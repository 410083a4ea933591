/*
 * Base fragment that gives subclasses ad helpers and bookmark/recent lookups. It keeps at most one
 * banner and one native ad, and ties them to the fragment lifecycle. The banner is resumed and
 * paused with the fragment, and both ads are destroyed when the view goes away. Bookmark and
 * recent data are read from and written to `App.application.roomDatabase`. Interstitial and reward
 * ads are only triggered here and are never stored.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.base

import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.brinedor.ads.AdsUtils
import py.com.opentech.drawerwithbottomnavigation.App
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.model.realm.BookmarkRealmObject
import py.com.opentech.drawerwithbottomnavigation.model.realm.RecentRealmObject
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils

open class MyBaseFragment : Fragment() {
    /**
     * Holds only the latest banner from `loadBanner`; each new call destroys the previous one.
     */
    private var banner: BannerAds<*>? = null
    /**
     * Set only by `loadNative` calls that pass a container.
     */
    private var native: NativeAds<*>? = null

    override fun onResume() {
        super.onResume()
        banner?.resumeAds()
    }

    override fun onPause() {
        super.onPause()
        banner?.pauseAds()
    }

    /**
     * Ads are released with the view because their containers belong to it. The native ad is never
     * paused or resumed, only destroyed here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        banner?.destroyAds()
        native?.destroyAds()
    }

    /**
     * The container is cleared and the old banner destroyed before loading, so two calls in a row
     * leave only the second banner tracked. `requireActivity()` throws if the fragment is
     * detached.
     */
    fun loadBanner(idName: String, frAd: FrameLayout) {
        frAd.removeAllViews()
        banner?.destroyAds()
        banner = AdsUtils.loadBannerAds(
            requireActivity(),
            frAd,
            idName,
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    Log.d("dev_debug", "$idName onLoadSuccess: ")
                    try {
                        frAd.removeAllViews()
                        // Shows whatever the `banner` field holds when the load completes, and any
                        // exception from showing is swallowed.
                        banner?.showAds(frAd)
                    } catch (ignored: Exception) {
                    }
                }

                override fun onLoadFailed(message: String) {
                    super.onLoadFailed(message)
                    // The field is cleared so `onResume`, `onPause` and `onDestroyView` skip the
                    // failed banner.
                    banner?.destroyAds()
                    banner = null
                    frAd.removeAllViews()
                    Log.d("dev_debug", "$idName onLoadFailed: $message")
                }
            },
            AdsUtils.shimmerBanner,
            AdsUtils.shimmerBaseColor,
            AdsUtils.shimmerHighlightColor
        )
    }

    /**
     * Returns null when the fragment has no activity. With `frAd` null the ad is loaded but
     * neither shown nor tracked, so the caller owns it.
     */
    fun loadNative(idName: String, frAd: FrameLayout? = null): NativeAds<*>? {
        val nativeAds = activity?.let {
            AdsUtils.loadNativeAds(it, frAd, idName,
                object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        Log.d("dev_debug", "$idName onLoadSuccess: ")
                        // Without a container, a successful load only logs.
                        val frAdNative = frAd ?: return
                        frAdNative.removeAllViews()
                        native?.showAds(frAdNative)
                    }

                    override fun onLoadFailed(message: String) {
                        super.onLoadFailed(message)
                        Log.d("dev_debug", "$idName onLoadFailed: + $message")
                    }
                })
        }
        // Only ads shown in a container are kept for later cleanup
        if (frAd != null) {
            // The previous tracked native ad is destroyed first, so only one is tracked at a time.
            native?.destroyAds()
            native = nativeAds
        }
        return nativeAds
    }

    fun loadInter(idName: String) {
        // Passes no callback, so the load result is not observed here; nothing happens when
        // detached.
        activity?.let { AdsUtils.loadInterstitialAds(it, idName, null) }
    }

    /**
     * `onNextScreen` runs both when showing fails and after the ad closes, so navigation continues
     * either way. If the fragment is detached, `onNextScreen` is never called.
     */
    fun showInter(idName: String, onNextScreen: () -> Unit) {
        activity?.let {
            AdsUtils.showInterstitialAds(it, idName, object : ShowAdsCallback() {
                override fun onShowFailed(message: String) {
                    super.onShowFailed(message)
                    Log.d("dev_debug", "$idName onShowFailed: $message")
                    nextToScreen()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    Log.d("dev_debug", "$idName onAdClosed: ")
                    nextToScreen()
                }

                private fun nextToScreen() {
                    onNextScreen.invoke()
                }
            })
        }
    }

    fun loadReward(idName: String) {
        activity?.let { AdsUtils.loadRewardAds(it, idName) }
    }

    /**
     * `onRewarded` runs only from `onGetReward`. A show failure just displays a toast, and nothing
     * happens when detached.
     */
    fun showReward(idName: String, onRewarded: () -> Unit) {
        activity?.let {
            AdsUtils.showRewardAds(it, idName, object : ShowAdsCallback() {
                override fun onGetReward(rewardAmount: Int, rewardType: String) {
                    onRewarded.invoke()
                }

                override fun onShowFailed(message: String) {
                    Log.d("RecordActivity.TAG", "onShowFailed: ")
                    Toast.makeText(
                        activity,
                        "Reward ad show fail!, please check your internet and try later.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        }
    }

    /**
     * Reading this before `onCreate` has run throws, because it is `lateinit`.
     */
    lateinit var application: App

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application =
            App().create(requireActivity())

    }

    /**
     * `path` must be non-null, or `!!` throws. Page data is copied only when a recent record
     * exists. `isBookmark` becomes true only if the bookmark list has at least one row, and a null
     * list gives false.
     */
    fun setupRecentAndBookmark(pdfModel: PdfModel) {
        val bookmark = getBookmarkByPath(pdfModel.path!!)

        val recent = getRecentByPath(pdfModel.path!!)
        if (recent != null) {
            pdfModel.totalPage = recent.totalPage
            pdfModel.currentPage = recent.page
        }

        pdfModel.isBookmark = bookmark?.isNotEmpty() ?: false
    }

    /**
     * Inserts only when no bookmark exists, so repeated calls do not duplicate rows, and the
     * tracking event fires only with an insert. A null list, meaning no database, also counts as
     * empty, and the insert then does nothing because of the `?.` chain.
     */
    fun addToBookmark(path: String) {
        val bookmarkByPath = getBookmarkByPath(path)
        if (bookmarkByPath.isNullOrEmpty()) {
            CommonUtils.trackingEvent("Bookmark_add_file")
            saveBookmark(path)
        }
    }

    private fun saveBookmark(path: String) {
        val bookmark = BookmarkRealmObject()
        bookmark.path = path
        App.application.roomDatabase?.bookmarkDao()?.add(bookmark)
    }

    fun getBookmarkByPath(path: String): List<BookmarkRealmObject>? {
        return App.application.roomDatabase?.bookmarkDao()?.getListBookmarkByPath(path)
    }

    /**
     * Unlike the list-returning version in `BaseViewModel`, this returns a single record and
     * throws through `!!` when `roomDatabase` is null.
     */
    fun getRecentByPath(path: String): RecentRealmObject? {
        return App.application.roomDatabase!!.recentDao().getObject(path)
    }
}
