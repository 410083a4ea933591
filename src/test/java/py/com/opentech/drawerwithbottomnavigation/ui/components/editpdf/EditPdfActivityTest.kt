/*
 * Tests the PDF editor EditPdfActivity on files made with ViewerPdfs.make: ink strokes, text copy,
 * highlights and their deletion, saving, leaving without saving, and search. start builds the
 * activity with "url" and "isFromSearch" extras. click and touch idle the main looper after each
 * action so the screen has settled before an assertion. bar reads the switcher's displayed child
 * and compares it with TopBarMode ordinals. Saved output is read back with ViewerPdfs.annotations.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.editpdf

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.artifex.mupdfdemo.MuPDFReaderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.ViewerPdfs
import java.io.File

@RunWith(AppTestRunner::class)
class EditPdfActivityTest {
    private lateinit var activity: EditPdfActivity
    private lateinit var controller: ActivityController<EditPdfActivity>

    /**
     * fromSearch defaults to false, which opens the editor with its normal top bar.
     */
    private fun start(file: File, fromSearch: Boolean = false) {
        controller = Robolectric.buildActivity(
            EditPdfActivity::class.java,
            Intent().putExtra("url", file.path).putExtra("isFromSearch", fromSearch)
        ).setup()
        activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The comparisons with TopBarMode ordinals hold only while the switcher's children follow the
     * enum's order.
     */
    private val bar get() = activity.findViewById<ViewAnimator>(R.id.switcher).displayedChild
    /**
     * The page view shown at the moment. touch maps its points onto this view's size.
     */
    private val page get() = activity.findViewById<MuPDFReaderView>(R.id.mupdfreaderview).displayedView

    /** A touch gesture on the page through the given points (in page points, as fitted on screen). */
    private fun touch(vararg points: Pair<Float, Float>) {
        // The page is treated as 612 by 792 points, scaled to fit the view and centred across it,
        // with no vertical offset. For a 1080x1920 view, scale is min(1.765, 2.424) = 1.765 and
        // left is 0, so the point (100, 300) lands at about (176, 529).
        val scale = minOf(page.width / 612f, page.height / 792f)
        val left = (page.width - 612f * scale) / 2
        val time = SystemClock.uptimeMillis()
        // Events in one gesture share a down time and are 10 ms apart, with no modifier keys.
        fun send(action: Int, i: Int) = page.dispatchTouchEvent(MotionEvent.obtain(
            time, time + i * 10L, action, left + points[i].first * scale, points[i].second * scale, 0))
        send(MotionEvent.ACTION_DOWN, 0)
        // Middle points become moves. With a single point the loop is empty and the UP goes to
        // index 0, so the gesture is a plain tap.
        for (i in 1 until points.lastIndex) send(MotionEvent.ACTION_MOVE, i)
        send(MotionEvent.ACTION_UP, points.lastIndex)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Saving first asks for confirmation, and its positive button does the save.
     */
    private fun saveDialogOk() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun inkStrokeIsSavedIntoTheCopyThenHomeOpens() {
        val copy = ViewerPdfs.make("ink.pdf", "one", "two")
        start(copy)
        click(R.id.btn_more_edit)
        click(R.id.inkButton)
        touch(100f to 300f, 150f to 350f, 200f to 320f)
        click(R.id.acceptButton)
        assertEquals(EditPdfActivity.TopBarMode.Annot.ordinal, bar)

        click(R.id.btn_save_pdf_edited)
        saveDialogOk()
        assertEquals(1, ViewerPdfs.annotations(copy, 0))
        assertEquals(0, ViewerPdfs.annotations(copy, 1))
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun exitDiscardsTheInkStrokeAndTheCopy() {
        val copy = ViewerPdfs.make("exit.pdf", "one")
        start(copy)
        click(R.id.btn_more_edit)
        click(R.id.inkButton)
        touch(100f to 300f, 150f to 350f, 200f to 320f)
        click(R.id.acceptButton)
        activity.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        controller.destroy()
        assertFalse(copy.exists())
    }

    @Test
    fun leavingWithoutChangesDeletesTheCopy() {
        val copy = ViewerPdfs.make("left.pdf", "one")
        start(copy)
        activity.onBackPressed()
        assertFalse(copy.exists())
    }

    @Test
    fun copiedAndHighlightedTextThenTheHighlightDeleted() {
        val copy = ViewerPdfs.make("marks.pdf", "Hello world")
        start(copy)
        click(R.id.btn_copy_edit_pdf)
        touch(0f to 0f, 612f to 792f)
        click(R.id.acceptButton)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Hello world", clipboard.primaryClip!!.getItemAt(0).text.toString())

        click(R.id.btn_more_edit)
        click(R.id.btn_high_light)
        touch(0f to 0f, 612f to 792f)
        click(R.id.acceptButton)
        // A tap at this spot, inside the highlight just drawn, selects it and switches the bar to
        // Delete mode.
        touch(100f to 85f)
        assertEquals(EditPdfActivity.TopBarMode.Delete.ordinal, bar)
        click(R.id.deleteButton)
        // After the deletion, the same tap finds nothing to select and the bar stays in Annot
        // mode. Saving then writes no annotations.
        touch(100f to 85f)
        assertEquals(EditPdfActivity.TopBarMode.Annot.ordinal, bar)

        click(R.id.btn_save_pdf_edited)
        saveDialogOk()
        assertEquals(0, ViewerPdfs.annotations(copy, 0))
    }

    @Test
    fun searchMovesToThePageOfTheWordAndSaysWhenNone() {
        val file = ViewerPdfs.make("find.pdf", "first", "apple pie", "apple tart")
        start(file, fromSearch = true)
        assertEquals(EditPdfActivity.TopBarMode.Search.ordinal, bar)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_save_pdf_edited).visibility)

        val text = activity.findViewById<AppCompatEditText>(R.id.searchText)
        text.setText("apple")
        text.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val reader = activity.findViewById<MuPDFReaderView>(R.id.mupdfreaderview)
        ViewerPdfs.waitFor { reader.displayedViewIndex == 1 }
        // Extra looper rounds with short sleeps let the page-number label catch up with the page
        // moved to.
        repeat(10) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("2 / 3", activity.findViewById<TextView>(R.id.pageNumber).text.toString())
        click(R.id.searchForward)
        ViewerPdfs.waitFor { reader.displayedViewIndex == 2 }

        text.setText("zebra")
        text.onEditorAction(EditorInfo.IME_ACTION_DONE)
        ViewerPdfs.waitFor { ShadowToast.getTextOfLatestToast() == "Text not found" }
        // A search that finds nothing shows the toast and leaves the current page where it was.
        assertEquals(2, reader.displayedViewIndex)

        activity.onBackPressed()
        // Unlike the editing copies above, a file opened from search is kept when the editor is
        // left.
        assertTrue(file.exists())
    }
}
