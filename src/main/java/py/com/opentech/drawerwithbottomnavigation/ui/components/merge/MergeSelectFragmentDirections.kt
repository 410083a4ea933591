/*
 * Builds the navigation action from the merge selection screen to the merge preview screen,
 * carrying the chosen PdfModel array as its argument.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.merge

import android.os.Bundle
import androidx.navigation.NavDirections
import py.com.opentech.drawerwithbottomnavigation.R
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel

class MergeSelectFragmentDirections private constructor() {
  private data class ActionMergeSelectFragmentToMergePreviewFragment(
    val listData: Array<PdfModel>
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mergeSelectFragment_to_mergePreviewFragment

    /**
     * The array is stored as a parcelable array under "list_data", so the preview screen must read
     * it under that key.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putParcelableArray("list_data", this.listData)
        return result
      }
  }

  companion object {
    /**
     * Only public way to create the action, because the class's constructor and the data class are
     * private.
     */
    fun actionMergeSelectFragmentToMergePreviewFragment(listData: Array<PdfModel>): NavDirections =
        ActionMergeSelectFragmentToMergePreviewFragment(listData)
  }
}
