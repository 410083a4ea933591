package py.com.opentech.drawerwithbottomnavigation.utils

import android.os.Bundle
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
}
