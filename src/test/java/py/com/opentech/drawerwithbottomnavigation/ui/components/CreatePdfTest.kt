/*
 * Checks PDF creation from two entry points: the home screen's create sheet and a FormatPdfTask
 * run directly. The first test fills the sheet's name, size and page-count fields, taps create and
 * waits until HomeActivity starts PdfViewerActivity. It then reads the written file from the url
 * extra. The second test runs a grid task with a callback that records the output path. Both
 * inspect the result with PdfBox.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import py.com.opentech.drawerwithbottomnavigation.AppTestRunner
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.TestPdfs
import py.com.opentech.drawerwithbottomnavigation.model.CreatePdfOptions
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity
import py.com.opentech.drawerwithbottomnavigation.utils.FormatPdfTask
import java.io.File

@RunWith(AppTestRunner::class)
class CreatePdfTest {
    @Test
    fun createSheetWritesA3PageA4PdfAndOpensItInTheViewer() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.fab_create_pdf).performClick()
        // Idling lets the click's dialog show, so getLatestDialog returns the sheet.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edt_name_create_pdf).setText("notes")
        sheet.findViewById<EditText>(R.id.edt_page_size_create_pdf).setText("A4")
        sheet.findViewById<EditText>(R.id.edt_page_number_create_pdf).setText("3")
        sheet.findViewById<View>(R.id.card_view_create_pdf).performClick()
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below can still
        // take it.
        TestPdfs.waitFor { shadowOf(home).peekNextStartedActivity()?.component?.className == PdfViewerActivity::class.java.name }

        val pdf = File(shadowOf(home).nextStartedActivity.getStringExtra("url")!!)
        assertEquals("notes.pdf", pdf.name)
        PDDocument.load(pdf).use { document ->
            assertEquals(3, document.numberOfPages)
            // Each of the 3 pages must match A4 exactly in both width and height.
            document.pages.forEach { assertEquals(PDRectangle.A4.width, it.mediaBox.width); assertEquals(PDRectangle.A4.height, it.mediaBox.height) }
        }
    }

    @Test
    fun gridTypeDrawsLinesOnPagesOfTheNamedSizeInAnyCase() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var output: String? = null
        // The size " letter" has a leading space and is lower case; the LETTER width checked below
        // shows the name is still matched.
        FormatPdfTask(activity, CreatePdfOptions(FormatPdfTask.TYPE_GRID, "grid", " letter", 1), object : FormatPdfTask.OnPDFCreatedInterface {
            override fun updateStatus(percent: Int) {}
            override fun createPdfSuccess(outputPath: String?) { output = outputPath }
            override fun createPdfFalse() {}
        }).execute()
        TestPdfs.waitFor { output != null }

        PDDocument.load(File(output!!)).use { document ->
            val page = document.getPage(0)
            assertEquals(PDRectangle.LETTER.width, page.mediaBox.width)
            // The page has content streams only if something, here the grid lines, was drawn on
            // it.
            assertTrue(page.hasContents())
        }
    }
}
