package py.com.opentech.drawerwithbottomnavigation

import android.os.Environment
import android.os.Looper
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import java.io.File

/** Test PDFs whose pages tell apart by width (first page firstWidth, then +1 each), and waits. */
object TestPdfs {
    fun folder(): File = File(Environment.getExternalStorageDirectory(), "Documents").apply { mkdirs() }

    fun downloads(): File =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }

    fun make(name: String, pages: Int, firstWidth: Int, password: String? = null): File {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        val file = File(folder(), name)
        PDDocument().use { doc ->
            repeat(pages) { doc.addPage(PDPage(PDRectangle((firstWidth + it).toFloat(), 400f))) }
            if (password != null) doc.protect(StandardProtectionPolicy(password, password, AccessPermission()))
            doc.save(file)
        }
        return file
    }

    fun widths(file: File): List<Int> =
        PDDocument.load(file).use { doc -> doc.pages.map { it.mediaBox.width.toInt() } }

    fun model(file: File) = PdfModel(file.name, file.path, file.length(), "01/01/2024", file.parent, file.lastModified(), isCheck = false)

    /** Runs the main looper until done() holds, letting worker threads post meanwhile. */
    fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
