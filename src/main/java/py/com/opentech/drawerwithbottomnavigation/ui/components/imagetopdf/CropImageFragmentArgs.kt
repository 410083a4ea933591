/*
 * Carries the crop screen's single required path and converts it to and from a Bundle or a
 * SavedStateHandle. Both readers insist that the "path" key is present and non-null, throwing
 * IllegalArgumentException otherwise, so output from toBundle or toSavedStateHandle reads back to
 * an equal object.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.imagetopdf

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CropImageFragmentArgs(
  public val path: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("path", this.path)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("path", this.path)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CropImageFragmentArgs {
      // The class loader is set before any key is read, so unparcelling uses this app's loader.
      bundle.setClassLoader(CropImageFragmentArgs::class.java.classLoader)
      val __path : String?
      if (bundle.containsKey("path")) {
        __path = bundle.getString("path")
        // A key that is present but holds null, as after putString("path", null), is rejected with
        // its own message, separate from a missing key.
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      return CropImageFragmentArgs(__path)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CropImageFragmentArgs {
      // Mirrors fromBundle, but a SavedStateHandle needs no class loader.
      val __path : String?
      if (savedStateHandle.contains("path")) {
        __path = savedStateHandle["path"]
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      return CropImageFragmentArgs(__path)
    }
  }
}
