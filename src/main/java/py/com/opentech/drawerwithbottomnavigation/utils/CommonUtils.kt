package py.com.opentech.drawerwithbottomnavigation.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import com.google.firebase.analytics.FirebaseAnalytics
import py.com.opentech.drawerwithbottomnavigation.App

object CommonUtils {
    fun trackingEvent(event: String) {
        FirebaseAnalytics.getInstance(App.application).logEvent(event, Bundle())
    }

    fun showKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }

    /** Shares the image through the app's file provider, from a JPEG in the cache. */
    fun onActionShare(activity: Activity, bitmap: Bitmap) {
        val file = File(activity.cacheDir, "share_image.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val uri = FileProvider.getUriForFile(activity, "com.pdfreader.scanner.pdfviewer.provider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpeg"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, "Share image"))
    }
}
