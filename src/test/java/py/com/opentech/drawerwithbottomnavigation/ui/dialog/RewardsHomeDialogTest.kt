/*
 * Tests RewardsHomeDialog's exits and when PdfViewerActivity shows it, all under Robolectric.
 * After each click the main looper is idled, so work posted by the click runs before the asserts.
 * The hosts differ between tests: a plain AppCompatActivity, and the viewer opened on a file with
 * "from_other" set. The last test sets the Hawk keys isFirstOpenFile and time_show_popup before
 * building the viewer, then reads the flag back to see whether the viewer reset it.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.dialog

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.ViewerPdfs

/** The gate before a file opens from a list: the reward offer, and its re-arming by BaseActivity. */
@RunWith(AppTestRunner::class)
class RewardsHomeDialogTest {
    /**
     * Without idling, callbacks the click posts to the main thread would not have run when the
     * count is checked.
     */
    private fun tap(dialog: RewardsHomeDialog, id: Int) {
        dialog.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachWayOutOfTheOfferOpensTheFileOnce() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // One counter serves both dialogs, so the expected totals step from 1 to 2.
        var opened = 0
        // Closing: the interstitial (which fails with the ads stand-in) then opens the file.
        RewardsHomeDialog(host) { opened++ }.apply { show(); tap(this, R.id.iv_close) }
        assertEquals(1, opened)
        // Watching: the reward ad (failing too) opens it, without an interstitial as well.
        RewardsHomeDialog(host) { opened++ }.apply { show(); tap(this, R.id.layout_watch_rewards_home) }
        assertEquals(2, opened)
    }

    @Test
    fun closingInTheViewerGoesOnAtOnceAndTheDialogShowsForAFileOfAnotherApp() {
        val file = ViewerPdfs.make("gate.pdf", "one")
        val viewer = Robolectric.buildActivity(
            PdfViewerActivity::class.java,
            Intent().setData(android.net.Uri.fromFile(file)).putExtra("from_other", true)
        ).setup().get()
        // The assert below expects the viewer to have shown the dialog within 600 ms of looper
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        val shown = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(shown is RewardsHomeDialog && shown.isShowing)
        var opened = 0
        // Inside the viewer, closing must still open the file exactly once after the looper is
        // idled.
        RewardsHomeDialog(viewer) { opened++ }.apply { show(); tap(this, R.id.iv_close) }
        assertEquals(1, opened)
    }

    @Test
    fun theOfferIsReArmedSixHoursAfterItShowed() {
        // The popup time is now, so building the viewer must leave isFirstOpenFile false.
        Hawk.put("isFirstOpenFile", false)
        Hawk.put("time_show_popup", System.currentTimeMillis())
        Robolectric.buildActivity(PdfViewerActivity::class.java).setup()
        // The default is the opposite of the expected value, so a missing key also fails the
        // check.
        assertFalse(Hawk.get("isFirstOpenFile", true))

        // 21,600,000 ms is 6 × 60 × 60 × 1000, six hours back. Once that much time has passed, the
        // viewer's setup sets the flag back to true.
        Hawk.put("time_show_popup", System.currentTimeMillis() - 21_600_000L)
        Robolectric.buildActivity(PdfViewerActivity::class.java).setup()
        assertTrue(Hawk.get("isFirstOpenFile", false))
    }
}
