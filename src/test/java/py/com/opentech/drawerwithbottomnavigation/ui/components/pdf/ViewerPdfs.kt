/*
 * Builds test PDFs on the device's external storage: make writes each given string on its own page
 * at 24 pt under Documents, so the page count equals the number of strings. annotations counts the
 * annotations on one page of a saved file. waitFor is the polling loop the viewer tests use once
 * work moves off the main thread.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.pdf

import android.os.Environment
import android.os.Looper
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** PDFs on the device's storage, one line of text a page, and a wait on the main looper. */
object ViewerPdfs {
    fun make(name: String, vararg pages: String): File {
        // PDFBox on Android needs its resource loader initialised before fonts can be used.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        val file = File(Environment.getExternalStorageDirectory(), "Documents/$name")
        file.parentFile!!.mkdirs()
        PDDocument().use { doc ->
            for (text in pages) {
                val page = PDPage()
                doc.addPage(page)
                PDPageContentStream(doc, page).use {
                    it.beginText()
                    it.setFont(PDType1Font.HELVETICA, 24f)
                    // PDF coordinates start at the bottom left, so (72, 700) puts the line near
                    // the top left of the default page.
                    it.newLineAtOffset(72f, 700f)
                    it.showText(text)
                    it.endText()
                }
            }
            doc.save(file)
        }
        return file
    }

    /**
     * The page index is zero-based; the file is loaded again and closed on every call.
     */
    fun annotations(file: File, page: Int): Int = PDDocument.load(file).use { it.getPage(page).annotations.size }

    /** Runs the main looper until done() holds, letting worker threads post meanwhile. */
    fun waitFor(done: () -> Boolean) {
        // 400 rounds of 25 ms of sleep give about ten seconds; done() is checked after each idle,
        // so posted results are seen as soon as they run.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
