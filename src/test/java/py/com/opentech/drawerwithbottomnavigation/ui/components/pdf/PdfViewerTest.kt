/*
 * Exercises PdfViewerActivity with PDFs from ViewerPdfs and the app's Room database. recentDao
 * holds the reading position and history and bookmarkDao holds bookmarks; the tests also cover the
 * toolbar tools, the side list fed from app.global, opening from another app, and a
 * password-protected file opened from Home. Each open waits until the PDFView reports pages or the
 * activity is finishing, because loading happens off the main thread. Menu items are reached
 * through the popup window the "more" button shows. Started activities are read back from the
 * shadow and never launched, unless a test builds them itself.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.pdf

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.MenuItem
import android.widget.EditText
import android.widget.ListView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import py.com.opentech.drawerwithbottomnavigation.App
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.TestPdfs
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeScreen
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.editpdf.EditPdfActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.OpenPDFFileOtherAppActivity
import java.io.File

@RunWith(AppTestRunner::class)
class PdfViewerTest {
    /**
     * A getter, so each use reads the database of the application of the current test.
     */
    private val db get() = (RuntimeEnvironment.getApplication() as App).roomDatabase

    /** FileProvider keeps the storage roots it resolved in a static cache; each test has its own storage. */
    @Before
    fun forgetFileProviderRoots() {
        // The field is static, so it is read with a null receiver; emptying it makes FileProvider
        // resolve its roots again the next time it is used.
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    private fun open(intent: Intent): PdfViewerActivity {
        val activity = Robolectric.buildActivity(PdfViewerActivity::class.java, intent).setup().get()
        // The || lets a failed load return at once, so failure tests need not wait for the
        // timeout.
        ViewerPdfs.waitFor { binding(activity).pdfView.pageCount > 0 || activity.isFinishing }
        return activity
    }

    private fun open(file: File) = open(Intent().putExtra("url", file.path))

    private fun binding(activity: PdfViewerActivity) = activity.binding

    /** Opens the "more" menu and chooses an item, returning the title it had. */
    private fun chooseFromMore(activity: PdfViewerActivity, index: Int): String {
        binding(activity).more.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric keeps the last popup shown; its ListView adapter yields the menu's MenuItems
        // in display order.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        val title = (list.adapter.getItem(index) as MenuItem).title.toString()
        // A null view is accepted here; the position and the item id are what the menu listener
        // uses.
        list.performItemClick(null, index, list.adapter.getItemId(index))
        shadowOf(Looper.getMainLooper()).idle()
        return title
    }

    @Test
    fun showsThePdfAndReopensAtThePageLastRead() {
        val file = ViewerPdfs.make("three.pdf", "one", "two", "three")
        val first = open(file)
        assertEquals("three.pdf", binding(first).tvTitle.text.toString())
        assertEquals(3, binding(first).pdfView.pageCount)
        assertEquals(0, binding(first).pdfView.currentPage)

        // Jumping to index 2, the third page, is saved right away: the recent row then holds page
        // 2 of 3.
        binding(first).pdfView.jumpTo(2)
        val recent = db.recentDao().getObject(file.path)
        assertEquals(2, recent.page)
        assertEquals(3, recent.totalPage)

        val again = open(file)
        // Reopening restores index 2, and the path still has a single recent row, so the row is
        // updated rather than added again.
        assertEquals(2, binding(again).pdfView.currentPage)
        assertEquals(1, db.recentDao().getListRecentByPath(file.path).size)
    }

    @Test
    fun bookmarkFromTheMenuIsAddedThenRemoved() {
        val file = ViewerPdfs.make("marked.pdf", "one")
        val activity = open(file)
        // Item 0 toggles: "Bookmark" adds a row, and once added the same item reads "Remove from
        // bookmark" and deletes it.
        assertEquals("Bookmark", chooseFromMore(activity, 0))
        assertEquals(1, db.bookmarkDao().getListBookmarkByPath(file.path).size)
        assertEquals("Remove from bookmark", chooseFromMore(activity, 0))
        assertEquals(0, db.bookmarkDao().getListBookmarkByPath(file.path).size)
    }

    @Test
    fun pdfOfAnotherAppOpensOverHome() {
        val file = ViewerPdfs.make("shared.pdf", "one", "two")
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf")
        val splash = Robolectric.buildActivity(OpenPDFFileOtherAppActivity::class.java, view).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly two starts are expected, Home and the viewer; the order is not checked, so they
        // are compared as a set.
        val started = listOf(shadowOf(splash).nextStartedActivity, shadowOf(splash).nextStartedActivity)
        assertEquals(
            setOf(HomeActivity::class.java.name, PdfViewerActivity::class.java.name),
            started.map { it.component!!.className }.toSet()
        )
        val viewer = started.single { it.component!!.className == PdfViewerActivity::class.java.name }
        assertTrue(splash.isFinishing)

        val activity = open(viewer)
        assertEquals("shared.pdf", binding(activity).tvTitle.text.toString())
        assertEquals(2, binding(activity).pdfView.pageCount)
        // Opening from another app still records a recent row, with the page count of 2.
        assertEquals(2, db.recentDao().getObject(file.path).totalPage)
    }

    @Test
    fun fileThatIsNoPdfGivesTheMessageAndCloses() {
        // x.pdf is made only to create the folder; notes.pdf beside it holds plain text.
        val file = File(ViewerPdfs.make("x.pdf", "one").parentFile, "notes.pdf").apply { writeText("plain text") }
        val activity = open(file)
        assertTrue(activity.isFinishing)
        assertEquals(
            "Sorry, something went wrong when open this file. Please try again and make sure this file is available",
            ShadowToast.getTextOfLatestToast()
        )
        // A failed load must leave no recent row for the path.
        assertEquals(null, db.recentDao().getObject(file.path))
    }

    @Test
    fun toolsOfTheBarWork() {
        val file = ViewerPdfs.make("tools.pdf", "one")
        val activity = open(file)

        binding(activity).rotate.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)

        // Share goes through a chooser, so the actual share intent is the EXTRA_INTENT inside the
        // started one.
        assertEquals("Share", chooseFromMore(activity, 1))
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
        assertTrue(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) != null)

        binding(activity).editPdf.performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(EditPdfActivity::class.java.name, edit.component!!.className)
        // Edit opens a byte-for-byte copy named tools_edited_... in a "PDF Reader" folder, never
        // the original file.
        val copy = File(edit.getStringExtra("url")!!)
        assertTrue(copy.name.startsWith("tools_edited_") && copy.parentFile!!.name == "PDF Reader")
        assertEquals(file.length(), copy.length())

        binding(activity).imgSearchTextPdf.performClick()
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(file.path, search.getStringExtra("url"))
        assertTrue(search.getBooleanExtra("isFromSearch", false))

        binding(activity).screenShot.performClick()
        val shot = shadowOf(activity).nextStartedActivity
        assertEquals(CropScreenShotActivity::class.java.name, shot.component!!.className)
        // The screenshot is passed as a file URI string and must point to a non-empty file.
        assertTrue(File(Uri.parse(shot.getStringExtra("path_screen_shot")).path!!).length() > 0)
    }

    @Test
    fun sideListOpensAnotherPdfAndMarksItsBookmark() {
        val file = ViewerPdfs.make("current.pdf", "one")
        val other = ViewerPdfs.make("other.pdf", "one")
        val app = RuntimeEnvironment.getApplication() as App
        // The side list reads app.global; the open file is left out, so only other.pdf appears,
        // hence itemCount 1.
        app.global.listPdfFile.value = listOf(file, other).map {
            py.com.opentech.drawerwithbottomnavigation.model.PdfModel(it.name, it.path, it.length(), "01/01/2024")
        }.toMutableList()
        val activity = open(file)
        binding(activity).imgShowListFile.performClick()
        assertEquals(View.VISIBLE, binding(activity).layoutListFile.visibility)
        val list = binding(activity).recyclerViewPdfView
        // The list is filled asynchronously, so this waits for both the item and its bound view
        // holder.
        ViewerPdfs.waitFor { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bookmark).performClick()
        assertEquals(1, db.bookmarkDao().getListBookmarkByPath(other.path).size)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(other.path, shadowOf(activity).nextStartedActivity.getStringExtra("url"))
        // Choosing another file starts a new viewer with its path and finishes this one.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aProtectedPdfFromHomeAsksForItsPasswordUntilItIsRight() {
        TestPdfs.make("locked.pdf", 2, 101, password = "secret")
        val home = HomeScreen.start().get()
        val list = home.findViewById<RecyclerView>(R.id.recycle_view_all_file)
        HomeScreen.idleUntil { HomeScreen.rows(list).containsKey("locked.pdf") }
        HomeScreen.rows(list).getValue("locked.pdf").performClick()
        // Closes the dialog Home shows after the tap, then builds the viewer from the intent Home
        // started.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_close).performClick()
        val activity = Robolectric.buildActivity(PdfViewerActivity::class.java, shadowOf(home.application).nextStartedActivity).setup().get()

        // Waits for the password prompt, types into its field and presses the positive button.
        fun answer(password: String) {
            ViewerPdfs.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).apply {
                findViewById<EditText>(R.id.categoryEditText).setText(password)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
        }
        answer("wrong")
        // A wrong password gives a toast and the prompt is shown again; the second answer must
        // load both pages without finishing.
        ViewerPdfs.waitFor { ShadowToast.getTextOfLatestToast() == "Wrong password" }
        answer("secret")
        ViewerPdfs.waitFor { binding(activity).pdfView.pageCount > 0 }
        assertEquals(2, binding(activity).pdfView.pageCount)
        assertFalse(activity.isFinishing)
    }
}
