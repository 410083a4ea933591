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
import py.com.opentech.drawerwithbottomnavigation.App

object CommonUtils {
    fun trackingEvent(event: String) {
        FirebaseAnalytics.getInstance(App.application).logEvent(event, Bundle())
    }

    fun checkPermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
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
