/*
 * An AsyncTask whose doInBackground builds the document with PDFBox and returns the saved path, or
 * null on any exception. onPostExecute turns that into either the success or the failure callback.
 * drawLines reads selectedType again to decide whether vertical grid lines are added.
 */
package py.com.opentech.drawerwithbottomnavigation.utils

import android.app.Activity
import android.os.AsyncTask
import android.os.Environment
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import py.com.opentech.drawerwithbottomnavigation.model.CreatePdfOptions
import py.com.opentech.drawerwithbottomnavigation.utils.document.ImageToPdfConstants
import java.io.File

/**
 * Writes a new PDF of createPdfOptions.pageNumber pages of the chosen page size and type (0 blank,
 * 1 lined, 2 grid) to the PDFfiles folder, reporting the progress and the result to the listener
 * (from the worker thread for the progress, from the main thread for the result).
 */
class FormatPdfTask(
    private val activity: Activity,
    private val createPdfOptions: CreatePdfOptions,
    private val listener: OnPDFCreatedInterface
) : AsyncTask<Void, Int, String?>() {

    interface OnPDFCreatedInterface {
        fun updateStatus(percent: Int)
        fun createPdfSuccess(outputPath: String?)
        /**
         * No reason is passed on; the cause only reaches the printed stack trace.
         */
        fun createPdfFalse()
    }

    override fun doInBackground(vararg params: Void?): String? {
        return try {
            PDFBoxResourceLoader.init(activity.applicationContext)
            // An empty name falls back to "pdf_" plus the date and time.
            val fileName = if (createPdfOptions.fileName.isEmpty()) FileUtils.getDefaultFileName("pdf_") else createPdfOptions.fileName
            val dir = File(Environment.getExternalStorageDirectory().absolutePath, "/PDFfiles/")
            // The mkdirs result is not checked; a missing folder makes save throw, which is caught
            // below as null.
            dir.mkdirs()
            val outputFile = File(dir, "$fileName.pdf")
            val pageSize = ImageToPdfConstants.getPageSize(createPdfOptions.pageSize)
            PDDocument().use { document ->
                for (i in 0 until createPdfOptions.pageNumber) {
                    val page = PDPage(pageSize)
                    document.addPage(page)
                    // Blank pages, meaning type 0 or any other value, get no content stream.
                    if (createPdfOptions.selectedType == TYPE_LINED || createPdfOptions.selectedType == TYPE_GRID) {
                        PDPageContentStream(document, page).use { drawLines(it, pageSize.width, pageSize.height) }
                    }
                    // Percent after each page, e.g. 4 pages give 25, 50, 75, 100; a pageNumber of
                    // 0 skips the loop, so this never divides by zero.
                    listener.updateStatus((i + 1) * 100 / createPdfOptions.pageNumber)
                }
                document.save(outputFile)
            }
            outputFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Light grey lines every LINE_SPACING points inside a margin: across for lined paper, across
    // and down for grid paper.
    private fun drawLines(content: PDPageContentStream, width: Float, height: Float) {
        // Each colour component is on the 0–255 scale.
        content.setStrokingColor(200, 200, 200)
        content.setLineWidth(0.5f)
        // Horizontal lines run from the top margin downward: on a page 842 points high, y goes
        // 806, 782, … down to 38, which is 33 lines.
        var y = height - MARGIN
        while (y >= MARGIN) {
            content.moveTo(MARGIN, y)
            content.lineTo(width - MARGIN, y)
            y -= LINE_SPACING
        }
        if (createPdfOptions.selectedType == TYPE_GRID) {
            var x = MARGIN
            while (x <= width - MARGIN) {
                content.moveTo(x, MARGIN)
                content.lineTo(x, height - MARGIN)
                x += LINE_SPACING
            }
        }
        // All the built paths are stroked in one call.
        content.stroke()
    }

    override fun onPostExecute(result: String?) {
        if (result != null) {
            listener.createPdfSuccess(result)
        } else {
            listener.createPdfFalse()
        }
    }

    /**
     * Sizes are in PDF points (1/72 inch), so MARGIN is half an inch and LINE_SPACING a third of
     * an inch.
     */
    companion object {
        const val TYPE_BLANK = 0
        const val TYPE_LINED = 1
        const val TYPE_GRID = 2
        private const val MARGIN = 36f
        private const val LINE_SPACING = 24f
    }
}
