package py.com.opentech.drawerwithbottomnavigation.utils

import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import py.com.opentech.drawerwithbottomnavigation.model.FileData

object FileUtils {
    private const val DIRECTORY = "__directory"

    /** The Browse type of a document by its extension, or null for a file that is no document. */
    private fun documentType(file: File): String? {
        return when (file.extension.lowercase(Locale.ROOT)) {
            "pdf" -> "pdf"
            "doc", "docx" -> "doc"
            "xls", "xlsx" -> "xls"
            "ppt", "pptx" -> "pptx"
            else -> null
        }
    }

    /** Every folder under external storage that directly holds documents, by name. */
    @JvmStatic
    fun getNotEmptyFolderList(context: Context): ArrayList<FileData> {
        val folders = File(Environment.getExternalStorageDirectory().absolutePath).walk()
            .filter { it.isFile && documentType(it) != null }
            .groupBy { it.parentFile!! }
        val list = ArrayList<FileData>()
        for ((folder, files) in folders) {
            list.add(FileData(folder.name, folder.absolutePath, DIRECTORY, folder.lastModified() / 1000, 0, files.size))
        }
        list.sortBy { it.displayName.lowercase(Locale.ROOT) }
        return list
    }

    /** The documents of a folder, by name. */
    @JvmStatic
    fun getFileListOfDirectory(folder: FileData): ArrayList<FileData> {
        val list = ArrayList<FileData>()
        File(folder.filePath).listFiles()?.forEach { file ->
            val type = documentType(file)
            if (file.isFile && type != null) {
                list.add(FileData(file.name, file.absolutePath, type, file.lastModified() / 1000, file.length()))
            }
        }
        list.sortBy { it.displayName.lowercase(Locale.ROOT) }
        return list
    }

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
