/*
 * Shows a subscription screen offering a monthly ("p1m") and a yearly ("p1y") plan, with prices
 * read from PurchaseUtils. The chosen plan lives in the isYear LiveData: tapping a plan card sets
 * it, its observer restyles both cards through setBackground, and the purchase button buys
 * whichever plan it holds. Separately, a Handler runnable started in onCreate asks PurchaseUtils
 * every second; once the success callback runs, it logs the reward source, opens HomeActivity and
 * finishes. onDestroy clears the handler's queue so the loop stops with the activity.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.brinedor.purchase.PurchaseUtils

import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseActivity
import py.com.opentech.drawerwithbottomnavigation.utils.CommonUtils

class PremiumActivity : BaseActivity() {
    /**
     * Kept as a field so onDestroy can cancel the polling runnable; it stays null until onCreate
     * runs.
     */
    var handler: Handler? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium)
        findViewById<AppCompatTextView>(R.id.price_month).text = PurchaseUtils.getPrice("p1m")
        findViewById<AppCompatTextView>(R.id.price_year).text = PurchaseUtils.getPrice("p1y")
        findViewById<AppCompatTextView>(R.id.bt_term).setOnClickListener {
            // If no app can handle the link, the exception's text is shown in a toast instead of
            // crashing the screen.
            try {
                val i = Intent(Intent.ACTION_VIEW)
                i.data =
                    Uri.parse("https://app-site.example/terms-of-use")
                startActivity(i)
            } catch (e: Exception) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        findViewById<AppCompatTextView>(R.id.bt_restore).setOnClickListener {
            try {
                val i = Intent(Intent.ACTION_VIEW)
                i.data =
                    Uri.parse("https://app-site.example/privacy-policy")
                startActivity(i)
            } catch (e: Exception) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        handler = Handler()
        // Polls the purchase state every second until it reports a completed purchase
        handler!!.postDelayed(object : Runnable {
            override fun run() {
                // The first lambda is the success path and the second re-posts this same Runnable,
                // so a new check runs 1000 ms after each check that does not succeed.
                PurchaseUtils.setActionPurchase({
                    // Only "MERGE" and "SPLIT" send a tracking event; a missing extra or any other
                    // value tracks nothing.
                    intent.getStringExtra("isFromRewardsDialog")?.let {
                        when(it){
                            "MERGE" -> CommonUtils.trackingEvent("Reward_merge_purchase")
                            "SPLIT" -> CommonUtils.trackingEvent("Reward_split_purchase")
                        }
                    }
                    Toast.makeText(this@PremiumActivity,"You're already a VIP member.\nEnjoy!!!", Toast.LENGTH_SHORT).show()
                    Intent(this@PremiumActivity, HomeActivity::class.java).apply {
                        startActivity(this)
                    }
                    finish()
                }, {
                    // Uses the nullable handler, so nothing is re-posted if the field is null.
                    handler?.postDelayed(this, 1000.toLong())

                })
            }
        }, 1000.toLong())
        findViewById<AppCompatImageView>(R.id.btn_exit_premium).setOnClickListener {
            onBackPressed()
        }
        findViewById<ConstraintLayout>(R.id.btn_month).setOnClickListener {
            isYear.value = false
        }
        findViewById<ConstraintLayout>(R.id.btn_year).setOnClickListener {
            isYear.value = true
        }
        // isYear starts as true, so the observer's first call highlights the yearly card when the
        // screen opens; later clicks restyle both cards again.
        isYear.observe(this) { setBackground(it) }
        findViewById<AppCompatTextView>(R.id.btn_purchase).setOnClickListener {
            // Only an explicit true buys the yearly plan; a null value would fall through to the
            // monthly one.
            if (isYear.value == true) {
                PurchaseUtils.buy(this@PremiumActivity,"p1y")
            } else {
                PurchaseUtils.buy(this@PremiumActivity,"p1m")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending runnable, which stops the one-second loop so it
        // cannot start HomeActivity or show a toast after this activity is gone.
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Holds the selected plan; true means yearly and false means monthly.
     */
    private val isYear = MutableLiveData(true)
    /**
     * Styles both cards in one pass so exactly one looks selected: for isYearly true, the yearly
     * card gets the selected background, its view_year frame is shown, and its texts turn red,
     * while the monthly card gets the plain background, view_month is hidden and its texts turn
     * grey; false mirrors this.
     */
    private fun setBackground(isYearly: Boolean) {
        val colorGrey = Color.parseColor("#A5A5A5")
        val colorRed = Color.parseColor("#FE0000")
        if (isYearly) {
            findViewById<ConstraintLayout>(R.id.btn_month).background =
                ContextCompat.getDrawable(this, R.drawable.bg_button_premium)
            findViewById<FrameLayout>(R.id.view_month).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.btn_year).background =
                ContextCompat.getDrawable(this, R.drawable.bg_button_premium_select)
            findViewById<FrameLayout>(R.id.view_year).visibility = View.VISIBLE

            findViewById<AppCompatTextView>(R.id.tv_month1).setTextColor(colorGrey)
            findViewById<AppCompatTextView>(R.id.tv_month2).setTextColor(colorGrey)
            findViewById<AppCompatTextView>(R.id.price_month).setTextColor(colorGrey)

            findViewById<AppCompatTextView>(R.id.tv_year1).setTextColor(colorRed)
            findViewById<AppCompatTextView>(R.id.tv_year2).setTextColor(colorRed)
            findViewById<AppCompatTextView>(R.id.price_year).setTextColor(colorRed)
        } else {
            findViewById<ConstraintLayout>(R.id.btn_month).background =
                ContextCompat.getDrawable(this, R.drawable.bg_button_premium_select)
            findViewById<FrameLayout>(R.id.view_month).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.btn_year).background =
                ContextCompat.getDrawable(this, R.drawable.bg_button_premium)
            findViewById<FrameLayout>(R.id.view_year).visibility = View.GONE

            findViewById<AppCompatTextView>(R.id.tv_month1).setTextColor(colorRed)
            findViewById<AppCompatTextView>(R.id.tv_month2).setTextColor(colorRed)
            findViewById<AppCompatTextView>(R.id.price_month).setTextColor(colorRed)

            findViewById<AppCompatTextView>(R.id.tv_year1).setTextColor(colorGrey)
            findViewById<AppCompatTextView>(R.id.tv_year2).setTextColor(colorGrey)
            findViewById<AppCompatTextView>(R.id.price_year).setTextColor(colorGrey)
        }
    }
}
