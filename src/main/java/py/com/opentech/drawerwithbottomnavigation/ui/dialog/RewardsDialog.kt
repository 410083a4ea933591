/*
 * Shows a dialog that offers two ways past a reward gate: buying premium or watching an ad. It
 * reports the chosen path as merge or split. The primary constructor takes an OnDoneListener, and
 * the secondary one wraps a ConfirmCallback into one, so both lead to the same onCreate. onCreate
 * wires both buttons, and each one dismisses the dialog before it acts. onStart then sizes the
 * window.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import callbacks.ConfirmCallback

import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.ui.components.PremiumActivity
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils
import py.com.opentech.drawerwithbottomnavigation.utils.callback.OnDoneListener

class RewardsDialog(
    val activity: Activity,
    val isFromMerge: Boolean? = true,
    val textSplit: String? = null,
    val listener: OnDoneListener
) : Dialog(activity) {
    /** The older version's screens confirm through a ConfirmCallback. */
    constructor(activity: Activity, isFromMerge: Boolean?, textSplit: String?, callback: ConfirmCallback) :
        this(activity, isFromMerge, textSplit, object : OnDoneListener {
            // Forwards the data unchanged to onConfirm.
            override fun onDone(data: Any?) = callback.onConfirm(data)
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rewards)
        // Only an explicit false replaces the message with textSplit, while null keeps the
        // layout's text; the click handlers below still treat null as split.
        if (isFromMerge == false) {
            findViewById<AppCompatTextView>(R.id.tv_rewards_message).text = textSplit
        }
        findViewById<ConstraintLayout>(R.id.layout_buy_rewards).setOnClickListener {
            val intent = Intent(activity, PremiumActivity::class.java)
            if (isFromMerge == true) {
                CommonUtils.trackingEvent("Reward_merge_premium")
                // The extra tells PremiumActivity which flow opened it: MERGE here, and SPLIT when
                // isFromMerge is false or null.
                intent.putExtra("isFromRewardsDialog", "MERGE")
            } else {
                CommonUtils.trackingEvent("Reward_split_premium")
                intent.putExtra("isFromRewardsDialog", "SPLIT")

            }
            dismiss()
            activity.startActivity(intent)
        }
        findViewById<ConstraintLayout>(R.id.layout_watch_rewards).setOnClickListener {
            if (isFromMerge == true) {
                CommonUtils.trackingEvent("Reward_merge_Ads")
            } else {
                CommonUtils.trackingEvent("Reward_split_Ads")

            }
            dismiss()
            // Watching the ad is left to the listener; this dialog only dismisses itself and
            // signals.
            listener.onDone()
        }

        val animation = AnimationUtils.loadAnimation(activity, R.anim.amin_left_to_right)
        findViewById<AppCompatImageView>(R.id.animation_rewards_dialog).startAnimation(animation)
    }

    override fun onStart() {
        super.onStart()
        // Sets full width with content height, and the transparent background leaves only the
        // layout's own drawing visible.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

}
