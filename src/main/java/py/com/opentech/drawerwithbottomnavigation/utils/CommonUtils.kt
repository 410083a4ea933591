/*
 * Stateless Android helpers shared by the screens. Files reach other apps only as content uris
 * from the FileProvider authority in PROVIDER, with read access granted on each intent. Navigation
 * results travel through a back-stack entry's SavedStateHandle under a string key: they are set on
 * the previous entry and read as LiveData on the current one. isPasswordProtected and
 * onActionPrint do file I/O on the calling thread.
 */
package py.com.opentech.drawerwithbottomnavigation.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import py.com.opentech.drawerwithbottomnavigation.App

object CommonUtils {
    fun trackingEvent(event: String) {
        // Uses the App.application context and an empty parameter bundle.
        FirebaseAnalytics.getInstance(App.application).logEvent(event, Bundle())
    }

    /**
     * getUriForFile resolves files against the FileProvider with this authority and throws
     * IllegalArgumentException for a file outside that provider's configured paths.
     */
    private const val PROVIDER = "com.pdfreader.scanner.pdfviewer.provider"

    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    /** Storage access as the app asks for it: all-files access from Android 11, else write access. */
    fun checkPermission(context: Context): Boolean {
        // From Android 11 the write permission no longer gives broad file access, so the all-files
        // special access is checked there instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }

    fun hideKeyboard(activity: Activity) {
        // With no focused view there is no window token to pass, so the keyboard stays as it is.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun mimeType(file: File): String {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT))
            ?: "*/*"
    }

    private fun contentUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, PROVIDER, file)

    /** Sends the file to another app through the share sheet. */
    fun share(activity: Activity, path: String) {
        val file = File(path)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = mimeType(file)
        intent.putExtra(Intent.EXTRA_STREAM, contentUri(activity, file))
        // The receiving app can read the content uri only because of this grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, "Share File"))
    }

    /** Opens the file in another app that views its type. */
    fun onFileClick(context: Context, path: String) {
        val file = File(path)
        val intent = Intent(Intent.ACTION_VIEW)
        // Both the uri and the MIME type are set in one call, since setting them separately would
        // clear the other.
        intent.setDataAndType(contentUri(context, file), mimeType(file))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, "Open with"))
    }

    /** Starts a print job that hands the file to the print service. */
    fun onActionPrint(context: Context, path: String) {
        val file = File(path)
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        printManager.print(file.name, object : PrintDocumentAdapter() {
            override fun onLayout(
                oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?,
                cancellationSignal: CancellationSignal?, callback: LayoutResultCallback,
                extras: Bundle?
            ) {
                // The file is reported as a single document without pagination; true tells the
                // framework that the layout changed, so it goes on to call onWrite.
                if (cancellationSignal?.isCanceled == true) {
                    callback.onLayoutCancelled()
                    return
                }
                callback.onLayoutFinished(
                    PrintDocumentInfo.Builder(file.name)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true
                )
            }

            override fun onWrite(
                pages: Array<out PageRange>?, destination: ParcelFileDescriptor,
                cancellationSignal: CancellationSignal?, callback: WriteResultCallback
            ) {
                try {
                    // The file's bytes are copied unchanged, so the print service gets whatever
                    // format the file has, and all pages are reported whatever ranges were asked
                    // for.
                    FileInputStream(file).use { input ->
                        FileOutputStream(destination.fileDescriptor).use { input.copyTo(it) }
                    }
                    callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
                } catch (e: Exception) {
                    callback.onWriteFailed(e.message)
                }
            }
        }, null)
    }


    /**
     * True when the PDF at path cannot be opened without a password.
     */
    fun isPasswordProtected(path: String): Boolean {
        // The whole document is loaded just to test it. InvalidPasswordException means a user
        // password is needed, and any other failure, such as a missing or corrupt file, also
        // returns false.
        PDFBoxResourceLoader.init(App.application)
        return try {
            PDDocument.load(File(path)).close()
            false
        } catch (e: InvalidPasswordException) {
            true
        } catch (e: Exception) {
            false
        }
    }


    /** The result a destination left for this one with setNavigationResult. */
    fun getNavigationResult(fragment: Fragment, key: String = "result"): MutableLiveData<String>? {
        // Null when the controller has no current entry; SavedStateHandle's LiveData also delivers
        // a value set before observation began.
        return fragment.findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
    }


    /** Leaves a result for the destination below this one in the back stack. */
    fun setNavigationResult(fragment: Fragment, result: String, key: String = "result") {
        // With no previous entry, as on the start destination, the result goes nowhere.
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
    }


    fun showKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT is only a request, and the system may decline it, e.g. when the view has
        // no focus.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }


    /** Shares the image through the app's file provider, from a JPEG in the cache. */
    fun onActionShare(activity: Activity, bitmap: Bitmap) {
        // Fixed cache name: each share overwrites the previous image, which is compressed as JPEG
        // at quality 100.
        val file = File(activity.cacheDir, "share_image.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val uri = FileProvider.getUriForFile(activity, PROVIDER, file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpeg"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, "Share image"))
    }
}
