package py.com.opentech.drawerwithbottomnavigation.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import java.io.File
import py.com.opentech.drawerwithbottomnavigation.App

object CommonUtils {
    fun trackingEvent(event: String) {
        FirebaseAnalytics.getInstance(App.application).logEvent(event, Bundle())
    }

    /**
     * True when the PDF at path cannot be opened without a password.
     */
    fun isPasswordProtected(path: String): Boolean {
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
     * Storage access as the file screens need it: all-files access from Android 11, else the
     * read and write permissions.
     */
    fun checkPermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    /** The result a destination left for this one with setNavigationResult. */
    fun getNavigationResult(fragment: Fragment, key: String = "result"): MutableLiveData<String>? {
        return fragment.findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
    }

    /** Leaves a result for the destination below this one in the back stack. */
    fun setNavigationResult(fragment: Fragment, result: String, key: String = "result") {
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
    }
}
