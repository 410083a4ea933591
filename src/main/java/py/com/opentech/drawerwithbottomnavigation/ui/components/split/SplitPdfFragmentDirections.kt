/*
 * Builds the navigation action from the split-PDF screen to the split-done screen. The companion
 * factory wraps the split string in a private NavDirections that reports a fixed action id and
 * returns a bundle holding the string under the key "split".
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.split

import android.os.Bundle
import androidx.navigation.NavDirections
import py.com.opentech.drawerwithbottomnavigation.R

class SplitPdfFragmentDirections private constructor() {
    private data class ActionSplitPdfFragmentToSplitDoneFragment(
        val split: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_splitPdfFragment_to_splitDoneFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("split", this.split)
                return result
            }
    }

    companion object {
        fun actionSplitPdfFragmentToSplitDoneFragment(split: String): NavDirections =
                ActionSplitPdfFragmentToSplitDoneFragment(split)
    }
}
