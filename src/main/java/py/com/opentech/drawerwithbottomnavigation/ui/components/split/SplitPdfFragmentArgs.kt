/*
 * Carries one required path string to a navigation destination. It packs the path into a Bundle or
 * a SavedStateHandle under the key "path" and rebuilds it from either one. Both from* factories
 * throw IllegalArgumentException when the key is absent or maps to null, so any instance they
 * return holds a non-null path.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.split

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SplitPdfFragmentArgs(
    val path: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("path", this.path)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("path", this.path)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplitPdfFragmentArgs {
            // Gives the bundle this class's loader before any key is read, so values are
            // unparcelled with the app's classes.
            bundle.classLoader = SplitPdfFragmentArgs::class.java.classLoader
            val __path : String?
            if (bundle.containsKey("path")) {
                __path = bundle.getString("path")
                // containsKey is also true for a key explicitly stored as null, so this separate
                // null check is still needed.
                if (__path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            return SplitPdfFragmentArgs(__path)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SplitPdfFragmentArgs {
            val __path : String?
            if (savedStateHandle.contains("path")) {
                __path = savedStateHandle["path"]
                if (__path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            return SplitPdfFragmentArgs(__path)
        }
    }
}
