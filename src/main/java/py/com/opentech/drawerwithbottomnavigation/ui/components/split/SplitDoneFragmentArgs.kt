/*
 * Carries the single required string argument "split" for SplitDoneFragment, converting it to and
 * from a Bundle or SavedStateHandle under that same key. Both readers reject a missing key and a
 * null value with IllegalArgumentException, so a built instance always holds a non-null string.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.split

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SplitDoneFragmentArgs(
  val split: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("split", this.split)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("split", this.split)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SplitDoneFragmentArgs {
      // Sets the class loader before any read so the bundle can unparcel its contents.
      bundle.setClassLoader(SplitDoneFragmentArgs::class.java.classLoader)
      val __split : String?
      if (bundle.containsKey("split")) {
        __split = bundle.getString("split")
        if (__split == null) {
          throw IllegalArgumentException("Argument \"split\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"split\" is missing and does not have an android:defaultValue")
      }
      return SplitDoneFragmentArgs(__split)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SplitDoneFragmentArgs {
      val __split : String?
      if (savedStateHandle.contains("split")) {
        __split = savedStateHandle["split"]
        if (__split == null) {
          throw IllegalArgumentException("Argument \"split\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"split\" is missing and does not have an android:defaultValue")
      }
      return SplitDoneFragmentArgs(__split)
    }
  }
}
