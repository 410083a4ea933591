/*
 * Gives the navigation action from the image-to-PDF screen to the convert-image screen as
 * NavDirections without arguments; the private constructor leaves only the companion's factory.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.imagetopdf

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import py.com.opentech.drawerwithbottomnavigation.R

class ImageToPdfFragmentDirections private constructor() {
  public companion object {
    public fun actionImageToPdfFragmentToConvertImageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_imageToPdfFragment_to_convertImageFragment)
  }
}
