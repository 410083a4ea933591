/*
 * Drives the merge flow end to end under Robolectric. Each test builds PDFs with TestPdfs, reaches
 * MergePdfActivity from Home through the intent Home starts, then taps rows and buttons and checks
 * the files in downloads, the navigation destination and the toasts. The helpers share one
 * pattern: perform a click, then idle the main looper so posted work and fragment transactions run
 * before the next check. start must come first. merge relies on a.pdf being preselected, which
 * happens when start begins from a.pdf's row. The page checks rely on TestPdfs giving each page
 * its own width.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.merge

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.TestPdfs
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeScreen
import java.io.File

@RunWith(AppTestRunner::class)
class MergePdfTest {
    /** Home's scan, then Merge PDF from the sheet of [from]'s row, or from Home's merge button. */
    private fun start(from: File?): FragmentActivity {
        // Home is built and resumed first, because both entry points below are views inside it.
        val home = HomeScreen.start().get()
        if (from == null) {
            home.findViewById<View>(R.id.fab_more_home).performClick()
            home.findViewById<View>(R.id.fab_merge_pdf).performClick()
        } else {
            val list = home.findViewById<RecyclerView>(R.id.recycle_view_all_file)
            // Home's scan fills the list asynchronously, so the test waits for the row; getValue
            // below would throw if the row were not bound yet.
            HomeScreen.idleUntil { HomeScreen.rows(list).containsKey(from.name) }
            HomeScreen.rows(list).getValue(from.name).findViewById<View>(R.id.more).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.lnMerge).performClick()
        }
        // Robolectric only records the intent Home starts, so the merge activity is built here
        // from that same intent and receives its extras.
        val intent = shadowOf(home.application).nextStartedActivity
        val activity = Robolectric.buildActivity(MergePdfActivity::class.java, intent).setup().get()
        // Lets the nav host attach its start fragment and run what the activity posted during
        // setup.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Assumes the first fragment is the NavHostFragment; the !! fails the test outright if
     * navigation has no current destination.
     */
    private fun destination(activity: FragmentActivity): Int =
        (activity.supportFragmentManager.fragments[0] as NavHostFragment).navController.currentDestination!!.id

    private fun tapRow(activity: FragmentActivity, name: String) {
        // Rows are keyed by file name, so the row must already be bound in the merge list or
        // getValue throws.
        HomeScreen.rows(activity.findViewById(R.id.recycleview_merge)).getValue(name).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Selects b.pdf besides the preselected a.pdf, merges, and waits for the preview. */
    private fun merge(activity: FragmentActivity): File {
        tapRow(activity, "b.pdf")
        click(activity.window.decorView, R.id.tv_merge_bottom_sheet)
        // Merging finishes off the main thread, so this polls instead of idling once; a null view
        // counts as not done yet.
        TestPdfs.waitFor { activity.findViewById<View>(R.id.layout_loading_merge)?.visibility == View.GONE }
        // single fails on zero or several outputs, so each test may leave exactly one Merge_pdf_
        // file behind.
        return TestPdfs.downloads().listFiles()!!.single { it.name.startsWith("Merge_pdf_") }
    }

    @Test
    fun mergesTwoPdfsRenamesOnSaveAndOpensTheResult() {
        val a = TestPdfs.make("a.pdf", 2, 101)
        TestPdfs.make("b.pdf", 3, 201)
        val activity = start(a)
        val merged = merge(activity)
        // a has pages of width 101 and 102 and b has 201 to 203, so this proves that all five
        // pages arrive with a's pages before b's.
        assertEquals(listOf(101, 102, 201, 202, 203), TestPdfs.widths(merged))

        click(activity.window.decorView, R.id.tv_save_merge_preview)
        val rename = ShadowDialog.getLatestDialog()
        // Typing "joined" without an extension checks that saving appends ".pdf" and renames the
        // merged file in place.
        rename.findViewById<TextView>(R.id.edt_rename_dialog).text = "joined"
        click(rename.window!!.decorView, R.id.tv_ok_rename_dialog)

        val renamed = File(merged.parent, "joined.pdf")
        // The rename moves the file, so the old Merge_pdf_ name must be gone.
        assertFalse(merged.exists())
        assertEquals(R.id.mergeDoneFragment, destination(activity))
        assertEquals("joined.pdf", activity.findViewById<TextView>(R.id.tv_name_file_merged).text.toString())

        click(activity.window.decorView, R.id.btn_open_merged_pdf)
        val open = shadowOf(activity).nextStartedActivity
        // The viewer receives the file path in the "url" extra; 5 pages is 2 from a plus 3 from b.
        assertEquals(renamed.path, open.getStringExtra("url"))
        assertEquals(5, TestPdfs.pagesShown(open))
    }

    @Test
    fun oneFileOrAProtectedFileIsNotEnough() {
        TestPdfs.make("a.pdf", 2, 101)
        // Because of its password, locked.pdf is refused on tap with an AlertDialog and not
        // counted, so the counter stays at 1.
        TestPdfs.make("locked.pdf", 1, 301, password = "secret")
        val activity = start(null)

        tapRow(activity, "a.pdf")
        tapRow(activity, "locked.pdf")
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
        assertEquals("1 files selected", activity.findViewById<TextView>(R.id.tv_number_select_merge).text.toString())

        click(activity.window.decorView, R.id.tv_merge_bottom_sheet)
        // With one usable file, merge does not navigate away from the selection screen.
        assertEquals(R.id.mergeSelectFragment, destination(activity))
    }

    @Test
    fun cancellingThePreviewDeletesTheOutput() {
        val a = TestPdfs.make("a.pdf", 2, 101)
        TestPdfs.make("b.pdf", 3, 201)
        val activity = start(a)
        val merged = merge(activity)

        click(activity.window.decorView, R.id.tv_cancel_merge_preview)
        // Cancel asks first; only the discard button of the warning deletes the output and returns
        // to selection.
        click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.tv_discard_dialog_warning)

        assertFalse(merged.exists())
        assertEquals(R.id.mergeSelectFragment, destination(activity))
    }

    @Test
    fun aFailedMergeIsReportedAndShowsNoPreview() {
        val a = TestPdfs.make("a.pdf", 2, 101)
        // A text file with a .pdf name makes the merge fail partway.
        File(TestPdfs.folder(), "broken.pdf").writeText("not a pdf")
        val activity = start(a)
        tapRow(activity, "broken.pdf")
        click(activity.window.decorView, R.id.tv_merge_bottom_sheet)
        // On failure the activity finishes; the sleep and the second idle let work posted around
        // that time run before the toast is read.
        TestPdfs.waitFor { activity.isFinishing }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Merge failed !!!", ShadowToast.getTextOfLatestToast())
        // The loading layout is never hidden, which means no preview was shown.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_loading_merge).visibility)
    }
}
