/*
 * Tests SplitActivity on a five-page report.pdf whose pages TestPdfs gives widths 101 to 105.
 * Range splits go through a dialog that the preview opens by itself; page splits go through a grid
 * of page tiles. Each confirmed choice adds one entry to the output list, and export writes one
 * file per entry into downloads. Helpers click and then idle the main looper; waitFor is used
 * where work finishes off the main thread.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.split

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.TestPdfs
import java.time.Duration

@RunWith(AppTestRunner::class)
class SplitPdfTest {
    /**
     * A getter, so each use goes back to the shadow of the main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun start(): FragmentActivity {
        val input = TestPdfs.make("report.pdf", 5, 101)
        val activity = Robolectric.buildActivity(SplitActivity::class.java, Intent().putExtra("path", input.path)).setup().get()
        looper.idle()
        return activity
    }

    private fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        looper.idle()
    }

    /** Opens "split in range" and returns the range dialog that the preview opens by itself. */
    private fun rangeDialog(activity: FragmentActivity): Dialog {
        click(activity.window.decorView, R.id.split_in_range)
        // The range dialog appears after a delay, so the looper is advanced 600 ms before the
        // latest dialog is taken.
        looper.idleFor(Duration.ofMillis(600))
        return ShadowDialog.getLatestDialog()
    }

    private fun submit(dialog: Dialog, from: String, to: String) {
        dialog.findViewById<TextView>(R.id.enter_start_page_edt).text = from
        dialog.findViewById<TextView>(R.id.enter_end_page_edt).text = to
        click(dialog.window!!.decorView, R.id.btn_yes_split)
    }

    /**
     * Counts the planned outputs, not files written; both checks happen before export.
     */
    private fun outputs(activity: FragmentActivity) =
        activity.findViewById<RecyclerView>(R.id.recycler_view_split_file).adapter!!.itemCount

    @Test
    fun splitsARangeAndChosenPagesIntoTwoFilesAndOpensOne() {
        val activity = start()
        assertEquals("Total pages: 5", activity.findViewById<TextView>(R.id.tv_file_page).text.toString())

        // Pages 2 to 4 become the first output, widths 102 to 104 below.
        submit(rangeDialog(activity), "2", "4")

        click(activity.window.decorView, R.id.split_in_page)
        val pages = ShadowDialog.getLatestDialog()
        val grid = pages.findViewById<RecyclerView>(R.id.data_option_list)
        // Positions 4 and 0 are pages 5 and 1, so the second output has widths 101 and 105 in page
        // order, though tapped in reverse; scrolling first makes sure the holder is bound.
        for (pos in listOf(4, 0)) {
            grid.scrollToPosition(pos)
            looper.idle()
            grid.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        }
        click(pages.window!!.decorView, R.id.btn_ok)
        // The list adapter diffs a second submitted list on a worker thread.
        TestPdfs.waitFor { outputs(activity) == 2 }

        click(activity.window.decorView, R.id.export_split)
        TestPdfs.waitFor {
            activity.findViewById<TextView>(R.id.tv_split_done)?.text == activity.getString(R.string.split_pdf_successfully)
        }
        assertEquals(activity.getString(R.string.split_pdf_file), activity.findViewById<TextView>(R.id.toolbar_name_tv).text.toString())
        // Sorting by name puts _split_1 before _split_2, matching the order the outputs were
        // added.
        val written = TestPdfs.downloads().listFiles()!!.filter { it.name.startsWith("report_") }.sortedBy { it.name }
        assertEquals(listOf("_split_1.pdf", "_split_2.pdf"), written.map { it.name.substringAfterLast("_split").let { n -> "_split$n" } })
        assertEquals(listOf(102, 103, 104), TestPdfs.widths(written[0]))
        assertEquals(listOf(101, 105), TestPdfs.widths(written[1]))

        val done = activity.findViewById<RecyclerView>(R.id.recycler_view_split_done)
        done.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        looper.idle()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(written[0].path, open.getStringExtra("url"))
        // The first output opens in the viewer with its 3 pages.
        assertEquals(3, TestPdfs.pagesShown(open))
    }

    @Test
    fun thePreviewSliderShowsThePageItIsOn() {
        rangeDialog(start())
        // Several dialogs may be shown; the one holding the slider is picked out.
        val dialog = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.seekbar_range_dialog) != null }
        val slider = dialog.findViewById<View>(R.id.seekbar_range_dialog)
        // Five pages make steps 0 to 4; the middle of the track is step 2, the third page.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, slider.width / 2f, 1f, 0))
        assertEquals(2, dialog.findViewById<PDFView>(R.id.pdfview_range_dialog).currentPage)
    }

    @Test
    fun aRangeOutsideOneToPageCountOrBackwardsIsRefused() {
        val activity = start()
        val dialog = rangeDialog(activity)
        // Each pair must be refused: end before start, a start of 0, and an end past page 5.
        for ((from, to) in listOf("4" to "2", "0" to "3", "3" to "6")) {
            submit(dialog, from, to)
            assertEquals("Input data is not valid", ShadowToast.getTextOfLatestToast())
            // A refused range adds nothing, so the count stays 0 after every case.
            assertEquals(0, outputs(activity))
        }
    }
}
