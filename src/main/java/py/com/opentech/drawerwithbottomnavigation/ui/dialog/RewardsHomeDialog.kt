/*
 * Offers a rewarded ad and makes sure onDone runs after whichever ad, if any, is shown. isGranted
 * is the shared flag: both buttons set it before dismissing when onDone is handled elsewhere. The
 * overridden dismiss shows an interstitial and then calls onDone only while the flag is still
 * false. The dialog is not cancelable, so only these two buttons close it.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.ui.components.office.OfficeReaderActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity
import py.com.opentech.drawerwithbottomnavigation.utils.AdsUtils
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils

class RewardsHomeDialog(
    val activity: Activity,
    private val onDone: () -> Unit,
) : Dialog(activity) {
    /**
     * Must be set before dismiss() is called, because dismiss reads it to decide whether to show
     * the interstitial.
     */
    private var isGranted: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rewards_home)
        CommonUtils.trackingEvent("Reward_2x")
        val animation = AnimationUtils.loadAnimation(activity, R.anim.amin_left_to_right)
        findViewById<AppCompatImageView>(R.id.animation_rewards_dialog).startAnimation(animation)
        findViewById<ConstraintLayout>(R.id.layout_watch_rewards_home).setOnClickListener {
            isGranted = true
            dismiss()
            CommonUtils.trackingEvent("Reward_2x_Ads")
            // onDone waits for the rewarded ad's callback rather than running here.
            AdsUtils.showRewardsAds(activity, "ID_Reward_New_Open") {
                onDone()
            }
        }
        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            // In the two reader screens, closing still counts as granted, so onDone runs at once
            // with no interstitial. Elsewhere, dismiss shows the interstitial first.
            if (activity is OfficeReaderActivity || activity is PdfViewerActivity) {
                isGranted = true
                onDone()
            }
            dismiss()
        }
        this.setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun dismiss() {

        super.dismiss()
        // Without a granted reward, an interstitial is shown before continuing
        if (!isGranted) {
            AdsUtils.showInterstitialAds(activity, "ID_Inter_InApp") {
                onDone()
            }
        }
    }

}
