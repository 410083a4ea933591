/*
 * Checks two reward dialogs on a Robolectric-built TestActivity. RewardsHomeDialog must run its
 * callback exactly once and close, whichever button is clicked. RewardsDialog must start
 * PremiumActivity from its buy button, and call its OnDoneListener from its watch button. JUnit
 * makes a new instance for each test, so each test gets its own activity.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.dialog

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import org.robolectric.Shadows.shadowOf
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.TestActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.PremiumActivity
import py.com.opentech.drawerwithbottomnavigation.utils.callback.OnDoneListener

/** With no ad to show, each reward dialog goes on as the code does when an ad fails. */
@RunWith(AppTestRunner::class)
class RewardsDialogsTest {
    private val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()

    @Test
    fun homeRewardGoesOnOnceWhetherWatchedOrClosed() {
        // Each button gets a fresh dialog and counter, so each pass must reach the callback once
        // on its own.
        for (button in listOf(R.id.layout_watch_rewards_home, R.id.iv_close)) {
            var done = 0
            val dialog = RewardsHomeDialog(activity) { done++ }
            dialog.show()
            dialog.findViewById<View>(button).performClick()
            assertEquals(1, done)
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun rewardsDialogBuysPremiumOrGoesOnAfterTheAd() {
        var done = 0
        val listener = object : OnDoneListener {
            override fun onDone(data: Any?) { done++ }
        }
        // Built with true and no text, this dialog's buy tap is checked to start an activity
        // rather than count.
        RewardsDialog(activity, true, null, listener).apply { show() }
            .findViewById<View>(R.id.layout_buy_rewards).performClick()
        // The shadow records each activity start; this takes the next intent the buy tap recorded.
        val premium = shadowOf(activity).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, premium.component!!.className)
        assertEquals("MERGE", premium.getStringExtra("isFromRewardsDialog"))

        RewardsDialog(activity, false, "Split once for free", listener).apply { show() }
            .findViewById<View>(R.id.layout_watch_rewards).performClick()
        // Both dialogs share the listener, so a count of exactly 1 also shows the buy tap above
        // never called onDone.
        assertEquals(1, done)
    }
}
