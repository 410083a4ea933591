/*
 * Opens a PDF handed over by another app. It shows the splash layout, records the launch in Hawk
 * storage, and then tries to load and show an interstitial ad. Every ad outcome (load failure,
 * show failure or close) ends in gotoPdfView. That method forwards the incoming file to the viewer
 * and finishes this screen.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils

import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity

class OpenPDFFileOtherAppActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("tracelog", "in Splash")
        setContentView(R.layout.activity_splash_screen)
        countOpenApp()
        // The ad request starts only when AdsUtils.observeLoadAds runs this block, so navigation
        // waits on it.
        AdsUtils.observeLoadAds(this) {
            AdsUtils.loadInterstitialAds(this, "ID_Inter_Other_Splash", object :
                LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    AdsUtils.showInterstitialAds(
                        this@OpenPDFFileOtherAppActivity,
                        "ID_Inter_Other_Splash",
                        object : ShowAdsCallback() {
                            override fun onAdClosed() {
                                super.onAdClosed()
                                gotoPdfView()
                            }

                            override fun onShowFailed(message: String) {
                                super.onShowFailed(message)
                                gotoPdfView()
                            }
                        }
                    )
                }

                override fun onLoadFailed(message: String) {
                    super.onLoadFailed(message)
                    gotoPdfView()
                }
            })
        }
    }

    // Back navigation is ignored while the splash screen is shown.
    override fun onBackPressed() {
    }

    fun gotoPdfView() {
        val intent = Intent(this, PdfViewerActivity::class.java)
        // setDataAndType copies the launching intent's URI and MIME type together, because calling
        // setData or setType separately clears the other.
        intent.setDataAndType(getIntent().data, getIntent().type)
        intent.putExtra("from_other", true)
        // HomeActivity is launched before the viewer, so the viewer is the last activity started.
        HomeActivity.start(this, true)
        startActivity(intent)
        finish()
    }

    private fun countOpenApp() {
        // The count defaults to 0 when absent, so the first launch stores 1.
        val openAppCount = Hawk.get("openAppCount", 0)
        Hawk.put("openAppCount", openAppCount + 1)
        Hawk.put("isFirstOpenFileInSession", true)
    }
}
