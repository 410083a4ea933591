/*
 * Carries the conversion's options between navigation destinations as one JSON string: toBundle
 * stores it under "json" and fromBundle reads it back.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.imagetopdf

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The "json" argument: the ImageToPDFOptions of the conversion, as Gson JSON.
 */
public data class ImageToPdfDoneFragmentArgs(
  public val json: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("json", this.json)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ImageToPdfDoneFragmentArgs {
      // Values are read with this class's own class loader.
      bundle.setClassLoader(ImageToPdfDoneFragmentArgs::class.java.classLoader)
      val __json : String?
      if (bundle.containsKey("json")) {
        __json = bundle.getString("json")
        if (__json == null) {
          throw IllegalArgumentException("Argument \"json\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"json\" is missing and does not have an android:defaultValue")
      }
      return ImageToPdfDoneFragmentArgs(__json)
    }
  }
}
