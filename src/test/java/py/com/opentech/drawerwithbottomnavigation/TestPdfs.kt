/*
 * Builds small PDF files in external storage with PdfBox and drives the PDF viewer over them for
 * the tests. make writes a document whose page i is firstWidth+i points wide and 400 tall,
 * optionally protected with the one password as both owner and user password. widths reads those
 * widths back, so a test can tell which pages a result kept and in what order. pagesShown and
 * waitFor pump the main looper while background work runs, so callers must run under Robolectric.
 */
package py.com.opentech.drawerwithbottomnavigation

import android.content.Intent
import android.os.Environment
import android.os.Looper
import com.github.barteksc.pdfviewer.PDFView
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity
import java.io.File

/** Test PDFs whose pages tell apart by width (first page firstWidth, then +1 each), and waits. */
object TestPdfs {
    fun folder(): File = File(Environment.getExternalStorageDirectory(), "Documents").apply { mkdirs() }

    fun downloads(): File =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }

    fun make(name: String, pages: Int, firstWidth: Int, password: String? = null): File {
        // PdfBox's resources are set up with the application before any document is built.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        val file = File(folder(), name)
        PDDocument().use { doc ->
            repeat(pages) { doc.addPage(PDPage(PDRectangle((firstWidth + it).toFloat(), 400f))) }
            if (password != null) doc.protect(StandardProtectionPolicy(password, password, AccessPermission()))
            doc.save(file)
        }
        return file
    }

    /**
     * toInt truncates the float media box width; the widths make writes are whole numbers, so they
     * come back unchanged.
     */
    fun widths(file: File): List<Int> =
        PDDocument.load(file).use { doc -> doc.pages.map { it.mediaBox.width.toInt() } }

    /** Starts the viewer with the intent the app sent and returns the page count it shows. */
    fun pagesShown(intent: Intent): Int {
        assertEquals(PdfViewerActivity::class.java.name, intent.component!!.className)
        val viewer = Robolectric.buildActivity(PdfViewerActivity::class.java, intent).setup().get()
        val view = viewer.findViewById<PDFView>(R.id.pdfView)
        // The page count stays 0 until the viewer has loaded the document, so this waits for the
        // first positive count.
        waitFor { view.pageCount > 0 }
        return view.pageCount
    }

    /** Runs the main looper until done() holds, letting worker threads post meanwhile. */
    fun waitFor(done: () -> Boolean) {
        // 200 rounds with 25 ms sleeps give worker threads about five seconds before the timeout.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
