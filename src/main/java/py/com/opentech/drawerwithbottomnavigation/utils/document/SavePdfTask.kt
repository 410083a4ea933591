package py.com.opentech.drawerwithbottomnavigation.utils.document

import android.graphics.Bitmap
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import pdfdone.SaveCallback
import pdfoptions.PdfOptions
import py.com.opentech.drawerwithbottomnavigation.App
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.readBitmap
import java.io.File

/**
 * The editor keeps a slot of this type for a save task but starts none: its saving goes through
 * MuPDFCore.save.
 *
 * The older image-to-PDF done screen starts one (execute) to write the PDF of options to file off
 * the main thread: one page per image, in order, of the options' page size (turned for orientation
 * 1), the image as large as fits within the border keeping its proportions, at the options' JPEG
 * quality, encrypted when there is a password. It stops and deletes the file once the screen
 * discards it.
 */
class SavePdfTask(
    private val options: PdfOptions,
    private val file: File,
    private val callback: SaveCallback
) {

    fun execute() {
        Thread {
            val context = App.application
            PDFBoxResourceLoader.init(context)
            val paths = options.imagePaths ?: ArrayList()
            try {
                PDDocument().use { document ->
                    for ((index, path) in paths.withIndex()) {
                        if (callback.isCancelled) {
                            break
                        }
                        addImagePage(document, readBitmap(context, path) ?: continue)
                        callback.onProgress((index + 1) * 100 / paths.size)
                    }
                    if (!options.password.isNullOrEmpty()) {
                        val policy = StandardProtectionPolicy(options.password, options.password, AccessPermission())
                        policy.encryptionKeyLength = 128
                        document.protect(policy)
                    }
                    document.save(file)
                }
                callback.onFinished(true)
            } catch (e: Exception) {
                e.printStackTrace()
                file.delete()
                callback.onFinished(false)
            }
        }.start()
    }

    private fun addImagePage(document: PDDocument, bitmap: Bitmap) {
        val size = ImageToPdfConstants.getPageSize(options.pageSize)
        val pageSize = if (options.orientation == 1) PDRectangle(size.height, size.width) else size
        val page = PDPage(pageSize)
        document.addPage(page)
        val quality = if (options.quality in 1..100) options.quality / 100f else 1f
        val image = JPEGFactory.createFromImage(document, bitmap, quality)
        val areaWidth = pageSize.width - 2 * options.border
        val areaHeight = pageSize.height - 2 * options.border
        val scale = minOf(areaWidth / bitmap.width, areaHeight / bitmap.height)
        val width = bitmap.width * scale
        val height = bitmap.height * scale
        PDPageContentStream(document, page).use { content ->
            content.drawImage(image, (pageSize.width - width) / 2, (pageSize.height - height) / 2, width, height)
        }
    }
}
