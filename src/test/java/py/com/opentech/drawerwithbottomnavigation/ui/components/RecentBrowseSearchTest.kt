/*
 * Tests the Recent and Browse tabs of the home screen and the search screen. Each test writes
 * documents into the shadow external storage with HomeScreen.doc and starts HomeActivity through
 * HomeScreen.start. It then drives the UI by selecting tabs, tapping rows and choosing popup
 * items, and checks the rows shown and the intents the app starts. Lists read through getChildAt
 * hold only the rows that are laid out, so the tall window set by the qualifier affects the counts
 * the tests assert.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components

import android.app.AppOpsManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import py.com.opentech.drawerwithbottomnavigation.App
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.model.realm.RecentRealmObject
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeScreen.doc
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeScreen.idleUntil
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeScreen.rows
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeScreen.start
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeScreen.tapPopupItem
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.search.SearchActivity
import java.io.File

/** The Recent and Browse tabs and the search screen. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1500dp")
class RecentBrowseSearchTest {
    /**
     * Runs before any HomeActivity of the test is built. The content Uri checked in the Share step
     * and the refresh the Search test relies on both depend on this reset.
     */
    @Before
    fun storage() {
        HomeScreen.forgetProviderRoots()
        // Home screens of earlier tests stay subscribed to the static bus and would take the
        // sticky file change that Search posts: a fresh bus, as a new process has.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Set by each test from start() or HomeScreen.start before tab or started is called, since
     * both read it.
     */
    private lateinit var activity: HomeActivity

    /**
     * Setting selectedItemId runs the navigation listener as a tap would. The idle that follows
     * lets the tab's fragment attach before the test looks up its views.
     */
    private fun tab(id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Takes the latest intent off Robolectric's record of started activities, so each call
     * consumes one. The return type is non-null, so the test fails here if nothing was started.
     */
    private fun started(): Intent = shadowOf(activity.application).nextStartedActivity

    @Test
    fun recentListsOpenedFilesFirstAndRemovesThem() {
        val opened = doc("Download/read.pdf").absolutePath
        doc("unread.pdf")
        val recents = App.application.roomDatabase.recentDao()
        recents.add(RecentRealmObject().apply { path = opened; page = 2; totalPage = 3; time = 1 })
        activity = start().get()
        tab(R.id.navigation_recent)
        val list = activity.findViewById<RecyclerView>(R.id.recycleview_recent)
        idleUntil { list.childCount == 3 }
        val names = (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
        assertEquals(listOf("read.pdf", "Doc file sample.docx", "PDF file sample.pdf"), names)
        assertEquals("Complete", list.getChildAt(0).findViewById<TextView>(R.id.tv_percent).text)

        // The popup is opened again before each item, because choosing an item closes it.
        list.getChildAt(0).findViewById<View>(R.id.more).performClick()
        tapPopupItem("Open")
        val open = started()
        assertEquals(PdfViewerActivity::class.java.name, open.component!!.className)
        assertEquals(opened, open.getStringExtra("url"))

        list.getChildAt(0).findViewById<View>(R.id.more).performClick()
        tapPopupItem("Share")
        // Share starts a chooser that wraps the send intent. The stream Uri has the content
        // scheme, so it comes from a content provider and not from a raw file path.
        val share = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.scheme)

        list.getChildAt(0).findViewById<View>(R.id.more).performClick()
        // The record is gone from the database as soon as the item is tapped. The list loses its
        // row only after it refreshes, which is why the test waits for that.
        tapPopupItem("Remove from recent")
        assertNull(recents.getObject(opened))
        idleUntil { list.childCount == 2 }
    }

    @Test
    fun browseListsFoldersWithDocumentsThenTheirFiles() {
        doc("Download/a.pdf")
        doc("Download/b.xlsx")
        doc("Docs/c.docx")
        doc("Other/notes.txt")
        ShadowEnvironment.addExternalDir("storage")
        val app = RuntimeEnvironment.getApplication()
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // MODE_ERRORED denies all-files access. Browse then keeps its content hidden and shows a
        // dialog whose positive button opens the system screen for that permission.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        activity = start().get()
        tab(R.id.navigation_browse)
        assertFalse(activity.findViewById<View>(R.id.content_browser).isShown)
        ShadowAlertDialog.getLatestDialog().let { it as androidx.appcompat.app.AlertDialog }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, started().action)

        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // Once access is granted, leaving the tab and coming back makes Browse check again and
        // load the folders.
        tab(R.id.navigation_home)
        tab(R.id.navigation_browse)
        val list = activity.findViewById<RecyclerView>(R.id.data_list_area_browser)
        // Rows in this list have both a folder name view and a file name view. Counting only the
        // shown ones tells whether the list is at the folder level or the file level.
        fun shown(id: Int): List<String> = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(id).isShown }.map { it.findViewById<TextView>(id).text.toString() }
        idleUntil { shown(R.id.name_browser) == listOf("Docs", "Download") }
        // Row 1 is Download, and the count covers a.pdf and b.xlsx.
        assertEquals("2 file found", list.getChildAt(1).findViewById<TextView>(R.id.number_child_browser).text)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.search).visibility)

        list.getChildAt(1).performClick()
        idleUntil { shown(R.id.name_file_browser) == listOf("a.pdf", "b.xlsx") }
        // Back returns from a folder's files to the folder list and does not leave the activity.
        activity.onBackPressed()
        idleUntil { shown(R.id.name_browser) == listOf("Docs", "Download") }

        list.getChildAt(1).performClick()
        idleUntil { shown(R.id.name_file_browser) == listOf("a.pdf", "b.xlsx") }
        list.getChildAt(0).performClick()
        val open = started()
        assertEquals(PdfViewerActivity::class.java.name, open.component!!.className)
        assertTrue(open.getStringExtra("url")!!.endsWith("Download/a.pdf"))
    }

    @Test
    fun searchFindsNamesCaseInsensitivelyAndDeletesAndRenamesFromItsMenuForHomeToo() {
        val report = doc("Annual REPORT.pdf")
        val second = doc("report-2/report-2.pdf")
        doc("notes.xlsx")
        val home = start()
        activity = home.get()
        activity.findViewById<View>(R.id.search).performClick()
        // Home is paused and stopped as a real switch of screens would do, then resumed at the end
        // so that it picks up the changes made in Search.
        home.pause().stop()
        // SearchActivity is built from the intent the search button started.
        val search = Robolectric.buildActivity(SearchActivity::class.java, started()).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.recycleView_search)

        search.findViewById<EditText>(R.id.edtSearch).setText("rEpOrT")
        idleUntil { rows(list).keys == setOf("Annual REPORT.pdf", "report-2.pdf") }
        assertEquals("2 results", search.findViewById<TextView>(R.id.resultCount).text)

        rows(list).getValue("Annual REPORT.pdf").findViewById<View>(R.id.more).performClick()
        tapPopupItem("Delete")
        // Delete asks for confirmation in a dialog. The file is gone from disk at once, and the
        // list and the "results" count follow after a refresh.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.ok).performClick()
        assertFalse(report.exists())
        idleUntil { rows(list).keys == setOf("report-2.pdf") }
        assertEquals("1 results", search.findViewById<TextView>(R.id.resultCount).text)
        // With the query cleared, every remaining document is listed, notes.xlsx included.
        search.findViewById<View>(R.id.clear).performClick()
        idleUntil { rows(list).keys == setOf("report-2.pdf", "notes.xlsx") }

        rows(list).getValue("report-2.pdf").findViewById<View>(R.id.more).performClick()
        tapPopupItem("Rename")
        (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).apply {
            // Only the base name is typed. The file keeps its .pdf extension and stays in the
            // report-2 folder.
            findViewById<EditText>(R.id.categoryEditText).setText("summary")
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idleUntil { rows(list).keys == setOf("summary.pdf", "notes.xlsx") }
        assertTrue(File(second.parent, "summary.pdf").exists())

        home.restart().resume()
        // The deletion and the renaming made in Search also show in Home's all-files list after it
        // resumes.
        idleUntil { rows(activity.findViewById(R.id.recycle_view_all_file)).keys == setOf("summary.pdf", "notes.xlsx") }
        activity.findViewById<ViewPager2>(R.id.view_pager_home).setCurrentItem(1, false)
        // Page 1 of the pager lists PDFs only. Its list may not exist until that page is built, so
        // a null lookup just makes idleUntil try again.
        idleUntil { activity.findViewById<RecyclerView>(R.id.recycle_view_pdf)?.let { rows(it).keys } == setOf("summary.pdf") }
    }
}
