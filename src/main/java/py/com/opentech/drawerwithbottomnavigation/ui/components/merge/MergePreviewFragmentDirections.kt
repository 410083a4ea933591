/*
 * Builds the navigation action from the merge preview screen to the merge done screen. The public
 * factory wraps the given path in a private NavDirections whose action id is fixed and whose
 * argument bundle holds the path under the key "path".
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.merge

import android.os.Bundle
import androidx.navigation.NavDirections
import py.com.opentech.drawerwithbottomnavigation.R

class MergePreviewFragmentDirections private constructor() {
  private data class ActionMergePreviewFragmentToMergeDoneFragment(
    val path: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mergePreviewFragment_to_mergeDoneFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("path", this.path)
        return result
      }
  }

  companion object {
    fun actionMergePreviewFragmentToMergeDoneFragment(path: String): NavDirections =
        ActionMergePreviewFragmentToMergeDoneFragment(path)
  }
}
