/*
 * Scans the whole external storage tree for PDF, Word, Excel and PowerPoint files and publishes
 * the results through `application.global`. Each matching file becomes a `PdfModel` and goes into
 * one per-type list. Those lists are then joined into a combined list, and all five are posted in
 * one pass. The scan runs on the caller's thread and blocks until the walk finishes. Any exception
 * aborts the scan before anything is posted.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.base

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import py.com.opentech.drawerwithbottomnavigation.App
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.model.realm.RecentRealmObject
import py.com.opentech.drawerwithbottomnavigation.utils.Utils
import java.io.File
import java.util.Date
import java.util.Locale

@Suppress("DEPRECATION")
abstract class BaseViewModel constructor(application: Application) : AndroidViewModel(application) {
    /**
     * Returns null when `roomDatabase` is null; otherwise returns whatever `getListRecentByPath`
     * gives for this exact path.
     */
    fun getRecentByPath(path: String): List<RecentRealmObject>? {
        return App.application.roomDatabase?.recentDao()?.getListRecentByPath(path)
    }

    fun getExternalPDFFileList(application: App) {
        try {
            val finalRootPath = Environment.getExternalStorageDirectory().absolutePath
            val allFileList = ArrayList<PdfModel>()
            val pdfFileList = ArrayList<PdfModel>()
            val wordFileList = ArrayList<PdfModel>()
            val excelFileList = ArrayList<PdfModel>()
            val pptFileList = ArrayList<PdfModel>()

            // `walk()` goes depth-first from the root and yields the root itself plus every file
            // and directory below it. `toList()` gathers all of them before any filtering, so
            // memory use grows with the size of the tree.
            val allFiles = File(finalRootPath).walk().toList()

            for (file in allFiles) {
                // `Locale.ROOT` makes "Report.PDF" match ".pdf" the same way on every device
                // locale.
                val efile = file.name.lowercase(Locale.ROOT)

                val isPDF = efile.endsWith(".pdf")
                val isDOC = efile.endsWith(".doc")
                // ".docx" does not end with ".doc", so "a.docx" sets only `isDOCX`. At most one
                // flag is true for any name.
                val isDOCX = efile.endsWith(".docx")
                val isXLS = efile.endsWith(".xls")
                val isXLSX = efile.endsWith(".xlsx")
                val isPPT = efile.endsWith(".ppt")
                val isPPTX = efile.endsWith(".pptx")

                if (!isPDF && !isDOC && !isDOCX && !isXLS && !isXLSX && !isPPT && !isPPTX) {
                    continue
                }

                val absolutePath = file.absolutePath

                val date = Date(file.lastModified())

                // If the lookup throws, for example through `!!` when `file.parent` is null,
                // `parent` keeps its initial value and the file is still listed.
                var parent = ""
                try {
                    val fileParent = File(file.parent!!)
                    parent = fileParent.name
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val pdfModel = PdfModel(
                    file.name,
                    absolutePath,
                    file.length(),
                    Utils.formatDate(date),
                    parent,
                    file.lastModified()
                )


                if (isPDF) {
                    pdfFileList.add(pdfModel)
                }
                if (isDOC || isDOCX) {
                    wordFileList.add(pdfModel)
                }
                if (isXLS || isXLSX) {
                    excelFileList.add(pdfModel)
                }
                if (isPPT || isPPTX) {
                    pptFileList.add(pdfModel)
                }

            }

            // The combined list is ordered as all PDFs, then Excel, then Word, then PowerPoint,
            // and each group keeps walk order. The same `PdfModel` instances are shared with the
            // per-type lists.
            allFileList.addAll(pdfFileList)
            allFileList.addAll(excelFileList)
            allFileList.addAll(wordFileList)
            allFileList.addAll(pptFileList)

            // If `global` is null, none of the five lists is posted.
            application.global?.listAllFile?.postValue(allFileList)
            application.global?.listPdfFile?.postValue(pdfFileList)
            application.global?.listWordFile?.postValue(wordFileList)
            application.global?.listExcelFile?.postValue(excelFileList)
            application.global?.listPptFile?.postValue(pptFileList)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
