/*
 * Backs the PDF viewer screen: it checks the device ABIs, snapshots a view into a bitmap, copies a
 * PDF to a timestamped edited file, keeps recent and bookmark records in the app database, and
 * shares PDFs. setupRecentAndBookmark copies a path's recent entry and bookmark state into a
 * PdfModel. addToRecent and addToBookmark insert a record only when none exists for the path.
 * Otherwise addToRecent refreshes the existing entry's time and addToBookmark does nothing. Most
 * database calls use safe calls on App.application.roomDatabase, so they do nothing when it is
 * null; updatePage throws instead.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import py.com.opentech.drawerwithbottomnavigation.App
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.model.realm.BookmarkRealmObject
import py.com.opentech.drawerwithbottomnavigation.model.realm.RecentRealmObject
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseViewModel
import py.com.opentech.drawerwithbottomnavigation.utils.DateTimeUtils

class PdfViewerViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Every ABI is checked without stopping early, so the result is true if any one matches the
     * four listed; an empty ABI list gives false.
     */
    fun checkAbi(): Boolean {
        var isInstall = false
        for (abi in Build.SUPPORTED_ABIS) {
            if (abi == "armeabi-v7a" || abi == "x86" || abi == "arm64-v8a" || abi == "x86_64") {
                isInstall = true
            }
        }
        return isInstall
    }

    fun getBitmapFromView(view: View): Bitmap {
        // The bitmap takes the view's current size, so a view that has not been laid out yet has
        // zero width or height, and createBitmap throws for that.
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        view.draw(canvas)
        return returnedBitmap
    }

    fun setupRecentAndBookmark(model: PdfModel) {
        model.path?.let { path ->
            val recentObject = getRecentObjectByPath(path)
            val bookmarks = getBookmarkByPath(path)
            // With no recent entry, both fields become null and overwrite whatever the model held
            // before.
            model.totalPage = recentObject?.totalPage
            model.currentPage = recentObject?.page
            // A null list, as when there is no database, counts as not bookmarked.
            model.isBookmark = !bookmarks.isNullOrEmpty()
        }
    }

    /**
     * The parts are joined with no separator added, so saveStorePath must end with one; for
     * example "/docs/" and "report" give "/docs/report_edited_<time>.pdf".
     */
    fun copyFile(path: String?, nameWithoutExtension: String, saveStorePath: String): String? {
        // If the folder or the timestamp can't be prepared, "error" is used as the name suffix
        val timeNaming = try {
            val file = File(saveStorePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            DateTimeUtils.currentTimeToNaming()
        } catch (e: Exception) {
            "error"
        }
        val outputFilePath =
            saveStorePath + nameWithoutExtension + "_edited_" + timeNaming + ".pdf"
        // This is opened outside the try blocks, so a missing source file throws to the caller
        // instead of returning null.
        val inputStream = FileInputStream(path)
        try {
            val outputStream = FileOutputStream(outputFilePath)
            val buffer = ByteArray(1024)
            var length: Int
            // A read or write error, like an output file that can't be created, returns null, which
            // the editor shows as a document it can't open.
            try {
                // Each pass reads up to 1024 bytes and writes exactly length bytes, so the last
                // short chunk is not padded; -1 marks the end of the file.
                while ((inputStream.read(buffer).also { length = it }) != -1) {
                    outputStream.write(buffer, 0, length)
                }
            } catch (e: Exception) {
                Log.d("devtag", "copyFile: error = $e")
                return null
            } finally {
                outputStream.close()
            }
        } catch (e: Exception) {
            Log.d("devtag", "copyFile: error2 = $e")
            return null
        } finally {
            // This runs on every path, including both early returns, so the input stream is always
            // closed.
            inputStream.close()
        }
        return outputFilePath
    }

    private fun getRecentObjectByPath(path: String): RecentRealmObject? {
        return App.application.roomDatabase?.recentDao()?.getObject(path)
    }

    private fun updateRecent(model: RecentRealmObject) {
        model.time = System.currentTimeMillis()
        // Only the time changes; the saved page and total page stay as they were.
        App.application.roomDatabase?.recentDao()?.update(model)
    }

    fun updatePage(model: RecentRealmObject, page: Int, totalPage: Int) {
        model.page = page
        model.totalPage = totalPage
        // Unlike the other database calls, this throws when the database is null.
        App.application.roomDatabase!!.recentDao().update(model)
    }

    fun addToRecent(path: String) {
        val objects = getRecentByPath(path)
        if (objects.isNullOrEmpty()) {
            saveRecent(path)
        } else {
            // If several entries share the path, only the first one is refreshed.
            objects[0]?.let {
                updateRecent(it)
            }
        }
    }

    fun saveRecent(path: String) {
        val recentRealmObject = RecentRealmObject()
        recentRealmObject.path = path
        recentRealmObject.time = System.currentTimeMillis()
        App.application.roomDatabase?.recentDao()?.add(recentRealmObject)
    }

    //Bookmark
    fun getBookmarkByPath(path: String): MutableList<BookmarkRealmObject>? {
        return App.application.roomDatabase?.bookmarkDao()?.getListBookmarkByPath(path)
    }

    fun saveBookmark(path: String) {
        val model = BookmarkRealmObject()
        model.path = path
        App.application.roomDatabase?.bookmarkDao()?.add(model)
    }

    fun addToBookmark(path: String) {
        val items = getBookmarkByPath(path)
        // This check keeps bookmarks unique per path, and the toast appears only when one is
        // actually added.
        if (items.isNullOrEmpty()) {
            Toast.makeText(getApplication(), "Added to bookmark", Toast.LENGTH_SHORT).show()
            saveBookmark(path)
        }
    }

    fun deleteFromBookmark(path: String) {
        Toast.makeText(getApplication(), "Removed to bookmark", Toast.LENGTH_SHORT).show()
        // Deletion goes by path, so every bookmark for the file is removed; the toast shows even
        // when the database is null.
        App.application.roomDatabase?.bookmarkDao()?.delete(path)
    }

    /**
     * The URI is passed on unchanged, so receiving apps must already be able to read it.
     */
    fun shareFileUri(uri: Uri, activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
        intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
        activity.startActivity(Intent.createChooser(intent, "Share File"))
    }

    fun shareFile(path: String, activity: Activity) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            val fileWithinMyDir = File(path)
            if (fileWithinMyDir.exists()) {
                intent.type = "application/pdf"
                // The authority must match a FileProvider declared for the app; otherwise this
                // throws, the catch below swallows it, and nothing is shared, just as when the
                // file does not exist.
                val uri = FileProvider.getUriForFile(
                    activity,
                    "com.pdfreader.scanner.pdfviewer.provider", fileWithinMyDir
                )
                intent.putExtra(
                    Intent.EXTRA_STREAM, uri
                )
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
                intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
                activity.startActivity(Intent.createChooser(intent, "Share File"))
            }
        } catch (ignored: Exception) {
        }
    }


}
