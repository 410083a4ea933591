package py.com.opentech.drawerwithbottomnavigation.utils

import android.content.Context
import android.os.Environment
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File
import py.com.opentech.drawerwithbottomnavigation.model.SplitPDFOptions
import py.com.opentech.drawerwithbottomnavigation.utils.callback.SplitPdfListener

/**
 * Writes each output of options into its own PDF in public Downloads, named after the output with
 * ".pdf", holding the input's pages in the output's order. Runs on its own thread and reports
 * through listener: onCreateStart, onUpdateProcess after each output (with the written output, or
 * null when it failed), onCreateFinish with the counts.
 */
class SplitPdfManager(
    private val context: Context,
    private val listener: SplitPdfListener,
    private val options: SplitPDFOptions
) {
    fun execute() {
        Thread {
            listener.onCreateStart()
            PDFBoxResourceLoader.init(context)
            var numberSuccess = 0
            var numberError = 0
            val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            for (output in options.outputList!!) {
                try {
                    PDDocument.load(File(options.inputFilePath!!)).use { input ->
                        PDDocument().use { document ->
                            for (page in output.pageList) document.addPage(input.getPage(page - 1))
                            val file = File(folder, output.fileName + ".pdf")
                            document.save(file)
                            output.filePath = file.path
                        }
                    }
                    numberSuccess++
                    listener.onUpdateProcess(numberSuccess, numberError, output)
                } catch (e: Exception) {
                    e.printStackTrace()
                    numberError++
                    listener.onUpdateProcess(numberSuccess, numberError, null)
                }
            }
            listener.onCreateFinish(numberSuccess, numberError)
        }.start()
    }
}
