/*
 * Builds a PDF from image paths on a plain worker thread with PDFBox. Each readable image becomes
 * a page of the chosen size, drawn inside the margins and optionally numbered. The document is
 * then optionally password-protected and saved under PDFfiles on external storage.
 * imageToPDFOptions must be set before createPdf is called. The screen reads outputFile and
 * observes the two LiveData fields, and it writes -1 into statusCreatePDF to stop. readBitmap is
 * internal to the module and turns a file path or a content uri into a bitmap.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.viewmodels

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import py.com.opentech.drawerwithbottomnavigation.model.ImageToPDFOptions
import py.com.opentech.drawerwithbottomnavigation.utils.FileUtils
import py.com.opentech.drawerwithbottomnavigation.utils.document.ImageToPdfConstants
import java.io.File

/**
 * Writes the PDF of imageToPDFOptions: one page per image, in the given order. statusCreatePDF is
 * 0 while writing, 1 when done and -1 when cancelled (set by the screen; the writing stops and the
 * partial file is deleted); statusPercent goes from 0 to 100.
 */
class ImageToPdfDoneViewModel(application: Application) : AndroidViewModel(application) {

    val statusCreatePDF = MutableLiveData<Int>()
    val statusPercent = MutableLiveData<Int>()
    var imageToPDFOptions: ImageToPDFOptions? = null
    lateinit var outputFile: File

    fun createPdf() {
        // Without options the call does nothing: no file is chosen and no status changes.
        val options = imageToPDFOptions ?: return
        // An empty name falls back to "pdf_" and the date and time.
        val fileName = if (options.outFileName.isNullOrEmpty()) FileUtils.getDefaultFileName("pdf_") else options.outFileName
        // File joins the parent and child, so the leading and trailing slashes still give a folder
        // named PDFfiles directly under external storage.
        val dir = File(Environment.getExternalStorageDirectory().absolutePath, "/PDFfiles/")
        // A failed mkdirs is only logged; if the folder is still missing, save throws and the
        // catch below deletes the output and posts -1.
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e("Error", "Directory could not be created")
        }
        // Set on the calling thread before the worker starts, so outputFile can be read as soon as
        // createPdf returns; reading it before any call throws
        // UninitializedPropertyAccessException.
        outputFile = File(dir, "$fileName.pdf")
        val output = outputFile
        // This is a direct value write, so createPdf must run on the main thread.
        statusPercent.value = 0
        Thread {
            // PDFBox on Android needs its resources loaded before documents are built; this runs
            // on every call.
            PDFBoxResourceLoader.init(getApplication())
            // A null list gives zero iterations, so the division by paths.size inside the loop
            // never sees zero.
            val paths = options.imagesUri ?: ArrayList()
            try {
                PDDocument().use { document ->
                    for ((index, path) in paths.withIndex()) {
                        // Checked before each page. The labelled return leaves the whole thread,
                        // use still closes the document, and nothing is saved.
                        if (statusCreatePDF.value == -1) {
                            return@Thread
                        }
                        addImagePage(document, path, index, paths.size, options)
                        // Integer percent per image, whether or not it made a page: with 3 images
                        // it posts 33, 66, then 100.
                        statusPercent.postValue((index + 1) * 100 / paths.size)
                    }
                    if (!options.password.isNullOrEmpty()) {
                        // The same string becomes both the owner and the user password, with
                        // default AccessPermission and a 128-bit key.
                        val policy = StandardProtectionPolicy(options.password, options.password, AccessPermission())
                        policy.encryptionKeyLength = 128
                        document.protect(policy)
                    }
                    document.save(output)
                }
                // A -1 that arrives while the file is saving deletes the saved file instead of
                // reporting 1.
                if (statusCreatePDF.value == -1) {
                    output.delete()
                } else {
                    statusCreatePDF.postValue(1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure deletes what was written and reports -1, the same value the screen
                // sets to cancel.
                output.delete()
                statusCreatePDF.postValue(-1)
            }
        }.start()
    }

    /**
     * An unreadable bitmap returns before a page is added, so the document can have fewer pages
     * than count, while "of N" still prints count.
     */
    private fun addImagePage(document: PDDocument, path: String, index: Int, count: Int, options: ImageToPDFOptions) {
        val bitmap = readBitmap(getApplication(), path) ?: return
        val pageSize = ImageToPdfConstants.getPageSize(options.pageSize)
        val page = PDPage(pageSize)
        document.addPage(page)
        // The bitmap is re-encoded as a JPEG image inside the document.
        val image = JPEGFactory.createFromImage(document, bitmap)
        // The image goes in the page less its margins: stretched to fill it, or else as large as
        // it fits with its own proportions, centred.
        val areaX = options.marginLeft.toFloat()
        val areaY = options.marginBottom.toFloat()
        val areaWidth = pageSize.width - options.marginLeft - options.marginRight
        val areaHeight = pageSize.height - options.marginTop - options.marginBottom
        var width = areaWidth
        var height = areaHeight
        // Fit case with an area of 500x700 and a 1000x500 bitmap: scale = min(0.5, 1.4) = 0.5, so
        // the image is drawn at 500x250.
        if (options.imageScaleType != ImageToPdfConstants.SCALE_STRETCH_IMAGE) {
            val scale = minOf(areaWidth / bitmap.width, areaHeight / bitmap.height)
            width = bitmap.width * scale
            height = bitmap.height * scale
        }
        // PDF coordinates start at the bottom-left, so x starts at marginLeft and y at
        // marginBottom; centring adds half the unused space, e.g. (700-250)/2 = 225 up.
        PDPageContentStream(document, page).use { content ->
            content.drawImage(image, areaX + (areaWidth - width) / 2, areaY + (areaHeight - height) / 2, width, height)
            // Any other style yields null and no text is drawn.
            val number = when (options.pageNumStyle) {
                ImageToPdfConstants.PAGE_NUMBER_X -> "Page ${index + 1}"
                ImageToPdfConstants.PAGE_NUMBER_X_OF_N -> "Page ${index + 1} of $count"
                else -> null
            }
            if (number != null) {
                content.beginText()
                content.setFont(PDType1Font.HELVETICA, 10f)
                // Text starts 20 points left of the page's horizontal centre and 10 points above
                // its bottom edge, whatever the margins are.
                content.newLineAtOffset(pageSize.width / 2 - 20, 10f)
                content.showText(number)
                content.endText()
            }
        }
    }
}

/** The image at a file path or a content:// uri, or null when it cannot be read. */
internal fun readBitmap(context: Context, path: String): Bitmap? {
    return try {
        if (path.contains("content://")) {
            context.contentResolver.openInputStream(Uri.parse(path))?.use { BitmapFactory.decodeStream(it) }
        } else {
            BitmapFactory.decodeFile(path)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
