/*
 * Builds navigation requests that leave the image-conversion screen, either toward cropping with a
 * file path or toward the finished-PDF screen with a JSON string. Callers use only the companion
 * factories, which wrap the argument in a private data class pairing a generated action id with a
 * one-key Bundle.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.imagetopdf

import android.os.Bundle
import androidx.navigation.NavDirections
import py.com.opentech.drawerwithbottomnavigation.R

class ConvertImageFragmentDirections private constructor() {
  private data class ActionConvertImageFragmentToCropImageFragment(
    public val path: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_convertImageFragment_to_cropImageFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The "path" key must match the one CropImageFragmentArgs.fromBundle reads, or the crop
        // screen throws for a missing argument.
        result.putString("path", this.path)
        return result
      }
  }

  private data class ActionConvertImageFragmentToImageToPdfDoneFragment(
    public val json: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_convertImageFragment_to_imageToPdfDoneFragment

    /**
     * A new Bundle is built on every call, so callers never share one.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("json", this.json)
        return result
      }
  }

  public companion object {
    /**
     * Returning the NavDirections interface keeps the private classes hidden from callers.
     */
    public fun actionConvertImageFragmentToCropImageFragment(path: String): NavDirections {
      return ActionConvertImageFragmentToCropImageFragment(path)
    }

    public fun actionConvertImageFragmentToImageToPdfDoneFragment(json: String): NavDirections {
      return ActionConvertImageFragmentToImageToPdfDoneFragment(json)
    }
  }
}
