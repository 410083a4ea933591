/*
 * Tests the home screen as a user meets it, over documents placed in external storage with
 * HomeScreen.doc, each given two numbers. tabNames moves the pager to a tab, waits until that page
 * shows the expected number of rows and returns their names. The tests cover the tab chosen by the
 * onboarding mode and the recent-read progress. They also cover sorting with its stored choice,
 * the empty state and a rescan on FileChangeEvent, the push update sheet, and the toolbar, drawer
 * and back actions. The tall screen qualifier lets every expected row be a laid-out child.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import py.com.opentech.drawerwithbottomnavigation.App
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import py.com.opentech.drawerwithbottomnavigation.PUSH_UPDATE
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.model.FileChangeEvent
import py.com.opentech.drawerwithbottomnavigation.model.PushUpdate
import py.com.opentech.drawerwithbottomnavigation.model.realm.RecentRealmObject
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeScreen.doc
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeScreen.idleUntil
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeScreen.start
import py.com.opentech.drawerwithbottomnavigation.ui.components.merge.MergePdfActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.search.SearchActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.OnBoardMode

/** The home screen as a user meets it, over documents put in external storage. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1500dp")
class HomeActivityTest {
    /** The names shown by the tab at [index] of the home pager, in order. */
    private fun tabNames(activity: HomeActivity, index: Int, expected: Int): List<String> {
        // false switches the page at once, without a scroll animation.
        activity.findViewById<ViewPager2>(R.id.view_pager_home).setCurrentItem(index, false)
        lateinit var names: List<String>
        idleUntil {
            // The pager's pages are children of the activity's first fragment, and ViewPager2's
            // FragmentStateAdapter tags each page f plus its item id, which by default is its
            // position. The block returns false until that page has a view holding one of the
            // lists.
            val list = activity.supportFragmentManager.fragments.first().childFragmentManager
                .findFragmentByTag("f$index")?.view?.let { findList(it) } ?: return@idleUntil false
            // Only laid-out children are read, so every expected row must fit on the screen.
            names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
            // The block retries until the count matches, because rows arrive only after the scan.
            names.size == expected
        }
        return names
    }

    /**
     * Each tab has its own list id, and the first one found inside the page's view is used.
     */
    private fun findList(view: View): RecyclerView? =
        listOf(R.id.recycle_view_all_file, R.id.recycle_view_pdf, R.id.recycle_view_word, R.id.recycle_view_excel, R.id.recycle_view_ppt)
            .firstNotNullOfOrNull { view.findViewById<RecyclerView>(it) }

    @Test
    fun listsEachDocumentUnderAllAndItsTypeWithProgress() {
        val pdf = doc("Download/report.pdf", 300, 3_000_000)
        doc("Documents/letter.docx", 100, 1_000_000)
        doc("Documents/sheet.xlsx", 200, 2_000_000)
        doc("slides.pptx", 400, 4_000_000)
        // notes.txt must appear on no tab, since only pdf, docx, xlsx and pptx files are expected.
        doc("notes.txt", 10, 5_000_000)
        // OnBoardMode.Pdf must make the home open on the PDF tab, as the next assertion checks.
        Hawk.put("onBoardMode", OnBoardMode.Pdf)
        // A recent entry at page 1 of totalPage 4 for report.pdf. The test expects the PDF tab's
        // tv_percent to read 50% for it.
        App.application.roomDatabase.recentDao().add(RecentRealmObject().apply {
            path = pdf.absolutePath; page = 1; totalPage = 4; time = 1
        })

        val activity = start().get()

        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout_home)
        assertEquals("PDF", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        assertEquals(listOf("report.pdf", "sheet.xlsx", "letter.docx", "slides.pptx"), tabNames(activity, 0, 4))
        assertEquals(listOf("report.pdf"), tabNames(activity, 1, 1))
        assertEquals(listOf("letter.docx"), tabNames(activity, 2, 1))
        assertEquals(listOf("sheet.xlsx"), tabNames(activity, 3, 1))
        assertEquals(listOf("slides.pptx"), tabNames(activity, 4, 1))
        activity.findViewById<ViewPager2>(R.id.view_pager_home).setCurrentItem(1, false)
        idleUntil { activity.findViewById<TextView>(R.id.tv_percent)?.text == "50%" }
        val row = activity.findViewById<RecyclerView>(R.id.recycle_view_pdf).getChildAt(0)
        // A size of 300 bytes is shown as "300 B".
        assertEquals("300 B", row.findViewById<TextView>(R.id.size).text)
        assertTrue(row.findViewById<TextView>(R.id.date).text.isNotEmpty())
    }

    @Test
    fun sortIsStoredAndReordersEveryTab() {
        doc("a.pdf", 100, 2_000_000)
        doc("b.pdf", 300, 3_000_000)
        doc("c.pdf", 200, 1_000_000)
        val activity = start().get()
        // The default order b, a, c is descending by doc's third argument: 3 000 000, 2 000 000, 1
        // 000 000.
        assertEquals(listOf("b.pdf", "a.pdf", "c.pdf"), tabNames(activity, 1, 3))

        fun sortBy(type: Int, order: Int, expected: List<String>) {
            activity.findViewById<View>(R.id.sort).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(type).performClick()
            dialog.findViewById<View>(order).performClick()
            dialog.findViewById<View>(R.id.ok).performClick()
            idleUntil { tabNames(activity, 1, 3) == expected }
            // After each sort, the All tab must show the same order as the PDF tab.
            assertEquals(expected, tabNames(activity, 0, 3))
        }
        // Size descending orders by the second argument: b 300, c 200, a 100.
        sortBy(R.id.lnSize, R.id.lnDesc, listOf("b.pdf", "c.pdf", "a.pdf"))
        val prefs = activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
        // Choosing size and descending stores type "1" and order "1" as strings in MyPrefsFile.
        assertEquals("1" to "1", prefs.getString("type", null) to prefs.getString("order", null))
        // Date ascending gives c, a, b, matching the third argument from 1 000 000 up, so that
        // argument acts as the date.
        sortBy(R.id.lnDate, R.id.lnEsc, listOf("c.pdf", "a.pdf", "b.pdf"))
        sortBy(R.id.lnName, R.id.lnDesc, listOf("c.pdf", "b.pdf", "a.pdf"))
        sortBy(R.id.lnName, R.id.lnEsc, listOf("a.pdf", "b.pdf", "c.pdf"))
    }

    @Test
    fun emptyStorageShowsTheEmptyStateAndAFileChangeRescans() {
        val activity = start().get()
        // Waits for the All tab to settle with no rows before checking the empty layout.
        tabNames(activity, 0, 0)
        idleUntil { activity.findViewById<View>(R.id.empty_data_layout).visibility == View.VISIBLE }

        doc("new.pdf", 10, 1_000_000)
        // The event is posted sticky, so a subscriber that registers later still receives it; the
        // home must rescan and list the new file.
        EventBus.getDefault().postSticky(FileChangeEvent())
        assertEquals(listOf("new.pdf"), tabNames(activity, 0, 1))
    }

    @Test
    fun aNewerVersionInPushUpdateShowsTheUpdateSheet() {
        // Version code 3100 counts as newer, so the update sheet appears and showPopupUpdate
        // becomes true. After recreate the sheet is shown again.
        Hawk.put(PUSH_UPDATE, PushUpdate("3.1.0", "Faster", null, 3100, false))
        val controller = start()
        idleUntil { controller.get().supportFragmentManager.findFragmentByTag("push_update") != null }
        assertTrue(HomeActivity.showPopupUpdate)
        controller.recreate()
        idleUntil { controller.get().supportFragmentManager.findFragmentByTag("push_update") != null }

        Hawk.put(PUSH_UPDATE, PushUpdate("3.0.8", null, null, 3008, true))
        // The flag is cleared first, so the earlier sheet cannot account for the missing required
        // sheet with version code 3008.
        HomeActivity.showPopupUpdate = false
        val same = start().get()
        assertEquals(null, same.supportFragmentManager.findFragmentByTag("push_update_required"))
    }

    @Test
    fun toolbarButtonsDrawerAndBackGoWhereTheCodeSays() {
        val activity = start().get()
        val app = shadowOf(activity.application)
        activity.findViewById<View>(R.id.search).performClick()
        assertEquals(SearchActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // The merge button is reached by opening the more button first.
        activity.findViewById<View>(R.id.fab_more_home).performClick()
        activity.findViewById<View>(R.id.fab_merge_pdf).performClick()
        assertEquals(MergePdfActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // performIdentifierAction runs the drawer item's handler without opening the drawer.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_share, 0)
        assertEquals(Intent.ACTION_CHOOSER, app.nextStartedActivity.action)
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_feedback, 0)
        assertEquals("feedback@mail.example", app.nextStartedActivity.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        // Back on home asks for confirmation, and btn_yes finishes the activity.
        activity.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(activity.isFinishing)
    }
}
