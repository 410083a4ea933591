/*
 * Carries the array of PdfModel items handed to the merge preview screen, converting it to and
 * from a Bundle and a SavedStateHandle under the single key "list_data". The to methods write the
 * array as is; the from factories read it back, cast each element to PdfModel, and throw
 * IllegalArgumentException when the key is absent or holds null.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.merge

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel

data class MergePreviewFragmentArgs(
  val listData: Array<PdfModel>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("list_data", this.listData)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("list_data", this.listData)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MergePreviewFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel PdfModel entries, which
      // are custom Parcelable types.
      bundle.setClassLoader(MergePreviewFragmentArgs::class.java.classLoader)
      val __listData : Array<PdfModel>?
      if (bundle.containsKey("list_data")) {
        // Parcelable arrays come back typed as Parcelable, so each element is cast; an element
        // that is not a PdfModel throws ClassCastException.
        __listData = bundle.getParcelableArray("list_data")?.map{ it as PdfModel }?.toTypedArray()
        if (__listData == null) {
          throw IllegalArgumentException("Argument \"list_data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"list_data\" is missing and does not have an android:defaultValue")
      }
      return MergePreviewFragmentArgs(__listData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MergePreviewFragmentArgs {
      val __listData : Array<PdfModel>?
      if (savedStateHandle.contains("list_data")) {
        // Same element cast as in fromBundle, applied to the stored value read as a Parcelable
        // array.
        __listData = savedStateHandle.get<Array<Parcelable>>("list_data")?.map{ it as PdfModel }?.toTypedArray()
        if (__listData == null) {
          throw IllegalArgumentException("Argument \"list_data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"list_data\" is missing and does not have an android:defaultValue")
      }
      return MergePreviewFragmentArgs(__listData)
    }
  }
}
