/*
 * Converts dp to pixels by screen density, rounded to nearest: 10 dp at density 2.75 gives 28 px.
 */
package py.com.opentech.drawerwithbottomnavigation.utils

import android.content.Context
import kotlin.math.roundToInt

object DeminUtils {
    fun dpToPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).roundToInt()
    }
}
