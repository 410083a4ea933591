package py.com.opentech.drawerwithbottomnavigation.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {
    /**
     * The prefix followed by the current date and time, e.g. "Image to pdf_20240131_154502".
     */
    fun getDefaultFileName(prefix: String): String {
        return prefix + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    }

    fun checkFileExist(path: String?): Boolean {
        return path != null && File(path).exists()
    }

    /**
     * Offers the file to other apps through the app's FileProvider, with read access granted.
     */
    fun shareFile(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(context, "com.pdfreader.scanner.pdfviewer.provider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, "Share file"))
    }
}
