/*
 * Tests the app-open ad that is tried when the app returns to the foreground. leaveAndReturn takes
 * a TestActivity and the process lifecycle through background and foreground, then reports whether
 * a load was running just after ON_START. The first test expects the load to end with the manager
 * neither loading nor showing and no dialog open. The second marks p1y as purchased and expects no
 * load. reset clears the purchase and the ad unit, because the manager is one instance shared by
 * every test.
 */
package py.com.opentech.drawerwithbottomnavigation

import android.os.Looper
import com.brinedor.purchase.PurchaseUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.ads.pro.application.AppOpenAdsManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.SplashActivity
import java.time.Duration

@RunWith(AppTestRunner::class)
class AppOpenAdsTest {
    private val manager = AppOpenAdsManager.getInstance()

    /**
     * idleFor advances the looper clock by one second, so work delayed within that second also
     * runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Opens a screen with an app-open ad unit set, leaves the app and returns; true if the return started a load. */
    private fun leaveAndReturn(): Boolean {
        val screen = Robolectric.buildActivity(TestActivity::class.java).setup()
        manager.setAdUnitId("open-ad-unit")
        idle()
        // The process goes to the background and comes back, as ProcessLifecycleOwner reports it.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        screen.pause().stop()
        // ON_STOP follows the activity's stop and ON_START follows its resume, matching the order
        // in which ProcessLifecycleOwner reports a real return.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        screen.restart().resume()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // The flag is read before idling, because idling lets the load finish and clear it.
        val loading = manager.loading
        idle()
        // The return and the ad attempt must leave the current screen open.
        assertFalse(screen.get().isFinishing)
        return loading
    }

    @After
    fun reset() {
        PurchaseUtils.setPurchasedForTest("p1y", false)
        manager.setAdUnitId(null)
    }

    @Test
    fun returningToTheAppTriesAnAdAndGoesOnWhenItFails() {
        assertTrue(manager.excludedActivities!!.contains(SplashActivity::class.java))
        assertTrue(leaveAndReturn())
        assertFalse(manager.loading)
        assertFalse(manager.showing)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun premiumUsersGetNoAppOpenAd() {
        PurchaseUtils.setPurchasedForTest("p1y", true)
        assertFalse(leaveAndReturn())
    }
}
