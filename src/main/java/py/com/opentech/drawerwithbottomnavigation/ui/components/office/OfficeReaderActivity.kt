/*
 * Shows one office document inside the frame layout and scroll bar that it hands to
 * BaseDocActivity, with a banner ad and a toolbar and status bar tinted by a colour derived from
 * the file path. initView stores the path, sets the title to the file name and, after a short
 * delay, may start a reward ad, a dialog and an update check. Every load error goes through
 * loadDocError, which shows a toast and closes the screen. The companion start method puts the
 * document Uri in the intent data and adds the from_other flag that the delayed block reads.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.office

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.widget.FrameLayout
import android.widget.Toast
import com.brinedor.ads.AdsUtils
import com.evtavo.office.wp.scroll.ScrollBarView
import java.io.File
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.databinding.ActivityOfficeDetailBinding
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseDocActivity
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.RewardsHomeDialog
import py.com.opentech.drawerwithbottomnavigation.utils.ExtensionConstants
import py.com.brinedor.inappupdate.ProxUpdates

class OfficeReaderActivity : BaseDocActivity<ActivityOfficeDetailBinding>() {
    private var path: String? = null

    override fun getViewBinding(): ActivityOfficeDetailBinding {
        return ActivityOfficeDetailBinding.inflate(layoutInflater)
    }

    override fun getFrameLayoutDoc(): FrameLayout {
        return binding.frDoc
    }

    override fun getScrollBarView(): ScrollBarView {
        return binding.scrollview
    }

    /**
     * Every error code gets the same handling, so callers cannot tell errors apart here.
     */
    override fun onError(errorCode: Int) {
        loadDocError()
    }

    override fun changeZoom(percent: Int) {
    }

    override fun loadDocError() {
        Toast.makeText(
            this,
            "Sorry, something went wrong when open this file. Please try again and make sure this file is available",
            Toast.LENGTH_LONG
        ).show()
        finish()
    }

    override fun initView(path: String?) {
        binding.apply {
            loadBanner("ID_Banner_ViewPDF", binding.frAd)
            this@OfficeReaderActivity.path = path
            // A null path gives an empty title instead of the name of a File.
            tvName.text = if (path == null) "" else File(path).name
            val colorHex = this@OfficeReaderActivity.path?.let { ExtensionConstants.getColorHex(it) }
            window.statusBarColor = Color.parseColor(colorHex)
            toolbar.setBackgroundColor(Color.parseColor(colorHex))

            // Runs 500 ms after setup, and only when launched with from_other = true and the file
            // opened. The reward ad, dialog and update check then start after the screen is built.
            Handler().postDelayed({
                // The flag defaults to false when the extra is absent, and the isFinishing check
                // skips the popups once loadDocError has already called finish.
                if (intent.getBooleanExtra("from_other", false) && !isFinishing) {
                    AdsUtils.loadRewardAds(this@OfficeReaderActivity, "ID_Reward_New_Open")
                    RewardsHomeDialog(this@OfficeReaderActivity) {}.show()
                    // Any exception from the update check is printed, so a failure there does not
                    // crash the open document.
                    try {
                        checkPushUpdate()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, 500)

            btBack.setOnClickListener {
                finish()
            }
        }
    }

    private fun checkPushUpdate() {
        // Passes the round launcher icon and the app name to the update prompt.
        ProxUpdates.instance.pushUpdate(this, 3008, R.mipmap.ic_launcher_round, getString(R.string.app_name), false)
    }

    override fun showPageToast() {
    }

    override fun hidePageToast() {
    }

    override fun loadTheme() {
    }

    override fun showZoomToast() {
    }

    override fun hideZoomToast() {
    }

    companion object {
        /**
         * from_other defaults to false, so plain callers never trigger the reward flow; any
         * exception while starting the activity is printed instead of thrown.
         */
        fun start(context: Context, uri: Uri?, from_other: Boolean = false) {
            try {
                val intent = Intent(context, OfficeReaderActivity::class.java)
                intent.data = uri
                intent.putExtra("from_other", from_other)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
