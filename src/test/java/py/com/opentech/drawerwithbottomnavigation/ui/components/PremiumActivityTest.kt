/*
 * Tests the premium purchase screen: they build PremiumActivity, check the two plan labels and
 * which plan's selection view is visible, and press the purchase button. Purchase state is faked
 * with PurchaseUtils.setPurchasedForTest, so each test ends by setting "p1y" back to unbought. The
 * first test moves the main looper's clock forward so that the screen's delayed work runs. Before
 * the flag is set nothing happens. After it is set, a toast shows, Home starts and the activity
 * finishes.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brinedor.purchase.PurchaseUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import py.com.opentech.drawerwithbottomnavigation.R
import java.time.Duration

@RunWith(AppTestRunner::class)
class PremiumActivityTest {
    /**
     * Runs even when an assertion failed partway, so a purchase faked in one test never reaches
     * the next.
     */
    @After
    fun unbuy() {
        PurchaseUtils.setPurchasedForTest("p1y", false)
    }

    @Test
    fun buyStaysUnpaidUntilAPurchaseThenGoesHome() {
        val activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // Both plans, the yearly one preselected.
        assertEquals("Monthly", activity.findViewById<TextView>(R.id.tv_month1).text.toString())
        assertEquals("Yearly", activity.findViewById<TextView>(R.id.tv_year1).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.view_year).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_month).visibility)

        activity.findViewById<View>(R.id.btn_purchase).performClick()
        // idleFor moves the main looper's clock three seconds ahead and runs every task that falls
        // due in that span. Without a purchase, none of those tasks may finish the screen, start
        // an activity or show a toast.
        looper.idleFor(Duration.ofSeconds(3))
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(ShadowToast.getLatestToast())

        // The store reports the yearly plan bought: the next check says so and goes Home.
        PurchaseUtils.setPurchasedForTest("p1y", true)
        // One more second of looper time is enough for the screen's next check to see the flag set
        // just above.
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You're already a VIP member"))
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun monthlyPlanCanBeSelected() {
        // A fresh screen starts with the yearly plan shown, so this tap must swap the two
        // selection views.
        val activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_month).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.view_month).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_year).visibility)
    }
}
