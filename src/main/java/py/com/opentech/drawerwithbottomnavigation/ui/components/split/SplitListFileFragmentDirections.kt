/*
 * Builds navigation directions from the file list to the split screen, each carrying the chosen
 * file path in a Bundle under "path". The two actions differ only in their action id; the fragment
 * uses the pop one when forwarding an intent path. The data classes are private, so the companion
 * functions are the only way to create them.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.split

import android.os.Bundle

import androidx.navigation.NavDirections

import py.com.opentech.drawerwithbottomnavigation.R

class SplitListFileFragmentDirections private constructor() {
  private data class ActionSplitListFileFragmentToSplitPdfFragment(
    val path: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_splitListFileFragment_to_splitPdfFragment

    /**
     * A new Bundle is built on every call, holding only the path.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("path", this.path)
        return result
      }
  }

  private data class ActionSplitListFileFragmentToSplitPdfFragmentPop(
    val path: String
  ) : NavDirections {
    /**
     * Same argument as the other action, under a different action id.
     */
    override fun getActionId(): Int = R.id.action_splitListFileFragment_to_splitPdfFragment_pop

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("path", this.path)
        return result
      }
  }

  companion object {
    fun actionSplitListFileFragmentToSplitPdfFragment(path: String): NavDirections =
        ActionSplitListFileFragmentToSplitPdfFragment(path)

    fun actionSplitListFileFragmentToSplitPdfFragmentPop(path: String): NavDirections =
        ActionSplitListFileFragmentToSplitPdfFragmentPop(path)
  }
}
