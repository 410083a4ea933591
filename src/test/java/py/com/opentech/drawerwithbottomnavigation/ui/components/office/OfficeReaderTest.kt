/*
 * Checks OfficeReaderActivity with small zips built in the cache dir that only have the entry
 * paths of office documents, each entry holding the same tiny body. Tests either open the reader
 * straight from an intent or go through OfficeReaderAdsLoadingActivity, whose started intents are
 * read back from its shadow and then built by hand. Where the reader acts after a delay, showing
 * the reward dialog or the failure toast and finishing, the looper is advanced by 600 ms.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.office

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.ui.components.HomeActivity
import py.com.opentech.drawerwithbottomnavigation.ui.components.splash.OfficeReaderAdsLoadingActivity
import py.com.opentech.drawerwithbottomnavigation.ui.dialog.RewardsHomeDialog
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(AppTestRunner::class)
class OfficeReaderTest {
    /**
     * Only the file name and the list of entry paths vary between tests; entry bodies are
     * identical, so whatever the reader shows comes from those two.
     */
    private fun office(name: String, parts: List<String>): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        ZipOutputStream(file.outputStream()).use { zip ->
            for (part in parts) {
                zip.putNextEntry(ZipEntry(part))
                zip.write("<x/>".toByteArray())
                zip.closeEntry()
            }
        }
        return file
    }

    /**
     * setup runs create, start and resume, so the views are filled when this returns.
     */
    private fun open(intent: Intent): OfficeReaderActivity =
        Robolectric.buildActivity(OfficeReaderActivity::class.java, intent).setup().get()

    @Test
    fun readerShowsTheNameTheTypeColourAndTheSheetOrSlideCount() {
        // Two worksheet entries are what make the text below read "2 sheets".
        val xlsx = office("Budget.xlsx", listOf("xl/worksheets/sheet1.xml", "xl/worksheets/sheet2.xml"))
        val reader = open(Intent().setData(Uri.fromFile(xlsx)))
        assertEquals("Budget.xlsx", reader.findViewById<AppCompatTextView>(R.id.tv_name).text.toString())
        val toolbar = reader.findViewById<android.view.View>(com.brinedor.proxads.R.id.toolbar)
        // The toolbar colour depends on the document type; the slides file below expects a
        // different one.
        assertEquals(Color.parseColor("#1E7145"), (toolbar.background as ColorDrawable).color)
        val doc = reader.findViewById<android.widget.FrameLayout>(R.id.fr_doc).getChildAt(0) as TextView
        assertEquals("Budget.xlsx\n2 sheets", doc.text.toString())
        // The name view must sit directly in the toolbar, not elsewhere in the layout.
        assertTrue(reader.findViewById<android.view.View>(R.id.tv_name).parent === toolbar)
        reader.findViewById<android.view.View>(R.id.bt_back).performClick()
        assertTrue(reader.isFinishing)

        val pptx = office("Talk.pptx", listOf("ppt/slides/slide1.xml"))
        val slides = open(Intent().setData(Uri.fromFile(pptx)))
        val toolbar2 = slides.findViewById<android.view.View>(com.brinedor.proxads.R.id.toolbar)
        assertEquals(Color.parseColor("#D24726"), (toolbar2.background as ColorDrawable).color)
    }

    @Test
    fun documentFromAnotherAppOpensOverHomeThenOffersTheReward() {
        val docx = office("Letter.docx", listOf("word/document.xml"))
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(docx),
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
        // The loading screen is expected to queue two starts, the reader and Home, and to finish
        // itself.
        val loading = Robolectric.buildActivity(OfficeReaderAdsLoadingActivity::class.java, view).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val readerIntent = shadowOf(loading).nextStartedActivity
        assertEquals(OfficeReaderActivity::class.java.name, readerIntent.component!!.className)
        assertEquals(HomeActivity::class.java.name, shadowOf(loading).nextStartedActivity.component!!.className)
        // from_other marks the reader intent as coming from an outside app; the reward dialog
        // below follows from it.
        assertTrue(readerIntent.getBooleanExtra("from_other", false))
        assertTrue(loading.isFinishing)

        val reader = open(readerIntent)
        assertEquals("Letter.docx", reader.findViewById<AppCompatTextView>(R.id.tv_name).text.toString())
        // Six hundred ms of looper time lets the delayed reward dialog appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(ShadowDialog.getLatestDialog() is RewardsHomeDialog)
    }

    @Test
    fun aMissingUnreadableOrNonZipDocumentGivesTheMessageAndCloses() {
        val cache = RuntimeEnvironment.getApplication().cacheDir
        val notZip = File(cache, "notes.docx").apply { writeText("plain text") }
        // Three failure cases: a missing file, a file that is not a zip, and a content URI whose
        // provider does not exist.
        for (uri in listOf(Uri.fromFile(File(cache, "gone.xlsx")), Uri.fromFile(notZip),
            Uri.parse("content://com.other.app/files/gone.xlsx"))) {
            // from_other is set, yet the assertion below requires no dialog to be showing, so a
            // failed open must not offer the reward.
            val reader = open(Intent(Intent.ACTION_VIEW, uri).putExtra("from_other", true))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            assertTrue(reader.isFinishing)
            assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
            assertEquals(
                "Sorry, something went wrong when open this file. Please try again and make sure this file is available",
                ShadowToast.getTextOfLatestToast()
            )
        }
    }
}
