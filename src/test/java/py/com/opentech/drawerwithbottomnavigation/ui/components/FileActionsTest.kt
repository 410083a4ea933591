/*
 * Exercises the bottom sheet opened from a row's more button: rename, delete, share, open with,
 * print and bookmark. Each test puts documents in storage with HomeScreen.doc, starts HomeActivity
 * and waits until rows(list) holds the file's name before tapping the row and then an item of the
 * latest dialog. Results are checked on the file system, on intents the application started, on
 * AdsUtils's open-ad flag and on the Room bookmark table. The tall screen qualifier gives the list
 * room to lay out every row under test as a child.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brinedor.ads.AdsUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import py.com.opentech.drawerwithbottomnavigation.App
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeScreen.doc
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeScreen.idleUntil
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeScreen.rows
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeScreen.start
import java.io.File

/** The actions of a home row's bottom sheet, on the All tab. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1500dp")
class FileActionsTest {
    @Before
    fun storage() = HomeScreen.forgetProviderRoots()

    private lateinit var activity: HomeActivity
    /**
     * A getter rather than a stored field, so it looks the list up in whatever activity the test
     * assigned last.
     */
    private val list get() = activity.findViewById<RecyclerView>(R.id.recycle_view_all_file)

    private fun openSheet(name: String) {
        // Rows appear only after the home screen has scanned storage, so the wait must come before
        // the click.
        idleUntil { rows(list).containsKey(name) }
        rows(list).getValue(name).findViewById<android.view.View>(R.id.more).performClick()
    }

    /**
     * The sheet is taken as the latest dialog shown, so this is only valid right after openSheet.
     */
    private fun tapInSheet(id: Int) = ShadowDialog.getLatestDialog().findViewById<android.view.View>(id).performClick()

    private fun rename(to: String) {
        // The rename prompt is an AlertDialog with an edit text. The test waits for it to hide
        // after both the refused and the accepted name, so the rename has finished before any
        // assertion.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.categoryEditText).setText(to)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !dialog.isShowing }
    }

    /**
     * The application started an intent that carries the app's own intent in EXTRA_INTENT, as a
     * chooser does; this unwraps it.
     */
    private fun sent(): Intent = shadowOf(activity.application).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT)!!

    @Test
    fun renameMovesTheFileInItsFolderAndAnEmptyNameIsRefused() {
        val file = doc("report/report.pdf")
        activity = start().get()
        openSheet("report.pdf")
        tapInSheet(R.id.lnRename)

        // A blank name is refused with a toast and leaves the file where it was.
        rename(" ")
        assertEquals("File name can't empty", ShadowToast.getTextOfLatestToast())
        assertTrue(file.exists())

        rename("final")
        assertFalse(file.exists())
        // The new name gets the .pdf extension back and stays in the old file's folder.
        assertTrue(File(file.parent, "final.pdf").exists())
        idleUntil { rows(list).keys == setOf("final.pdf") }
    }

    @Test
    fun deleteRemovesTheFileAndItsRow() {
        val file = doc("a.pdf")
        doc("b.docx")
        activity = start().get()
        openSheet("a.pdf")
        tapInSheet(R.id.lnDelete)
        // The delete confirmation is a second dialog with its own ok button.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<android.view.View>(R.id.ok).performClick()

        assertFalse(file.exists())
        idleUntil { rows(list).keys == setOf("b.docx") }
    }

    @Test
    fun deleteOnThePdfTabKeepsTheLastFileInView() {
        val file = doc("a.pdf")
        doc("b.pdf")
        activity = start().get()
        activity.findViewById<ViewPager2>(R.id.view_pager_home).setCurrentItem(1, false)
        idleUntil { activity.findViewById<RecyclerView>(R.id.recycle_view_pdf)?.let { rows(it).size } == 2 }
        val pdfs = activity.findViewById<RecyclerView>(R.id.recycle_view_pdf)
        rows(pdfs).getValue("a.pdf").findViewById<android.view.View>(R.id.more).performClick()
        tapInSheet(R.id.lnDelete)
        ShadowAlertDialog.getLatestAlertDialog().findViewById<android.view.View>(R.id.ok).performClick()

        assertFalse(file.exists())
        // Deleting one of two PDFs must leave the PDF list visible with the remaining file.
        assertEquals(android.view.View.VISIBLE, pdfs.visibility)
        idleUntil { rows(pdfs).keys == setOf("b.pdf") }
    }

    @Test
    fun shareOpenWithAndPrintHandTheFileOn() {
        val file = doc("Download/report.pdf")
        val controller = start()
        activity = controller.get()
        // A file under Download is handed on as a content URI of the app's provider with a
        // downloads path, not as a file URI.
        val uri = Uri.parse("content://com.pdfreader.scanner.pdfviewer.provider/downloads/report.pdf")

        openSheet("report.pdf")
        tapInSheet(R.id.lnShare)
        val send = sent()
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM))

        openSheet("report.pdf")
        tapInSheet(R.id.upload)
        val view = sent()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(uri, view.data)

        openSheet("report.pdf")
        tapInSheet(R.id.printer)
        // After print, a stop and restart must find open ads turned off; they come back on only at
        // resume.
        controller.pause().stop().start()
        assertFalse(AdsUtils.isOpenAdsEnabled())
        controller.resume()
        assertTrue(AdsUtils.isOpenAdsEnabled())
        // Printing hands the file on without deleting or moving it.
        assertTrue(file.exists())
    }

    @Test
    fun bookmarkIsStoredAndShownAfterReopeningTheTab() {
        val path = doc("report.pdf").absolutePath
        activity = start().get()
        openSheet("report.pdf")
        tapInSheet(R.id.lnBookmark)
        // Bookmarks are stored by absolute path, so the lookup uses the same path doc returned.
        assertEquals(1, App.application.roomDatabase.bookmarkDao().getListBookmarkByPath(path).size)

        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Switching to Recent and back shows the home list again, and the reopened sheet must read
        // the stored bookmark.
        nav.selectedItemId = R.id.navigation_recent
        nav.selectedItemId = R.id.navigation_home
        openSheet("report.pdf")
        // The sheet now offers removal, and a second tap deletes the stored bookmark.
        assertEquals("Remove from bookmark", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtBookmark).text)
        tapInSheet(R.id.lnBookmark)
        assertTrue(App.application.roomDatabase.bookmarkDao().getListBookmarkByPath(path).isEmpty())
    }
}
