/*
 * Keeps one flag in private SharedPreferences that reads true until setFirstOpenApp writes false.
 */
package py.com.opentech.drawerwithbottomnavigation.utils

import android.content.Context

object AppUtils {
    private const val PREFS = "app_prefs"
    private const val FIRST_OPEN_APP = "first_open_app"

    /** True until onboarding has been finished once. */
    fun isFirstOpenApp(context: Context): Boolean {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getBoolean(FIRST_OPEN_APP, true)
    }

    /**
     * apply writes to disk later, but the in-memory value changes at once, so isFirstOpenApp sees
     * false right away.
     */
    fun setFirstOpenApp(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean(FIRST_OPEN_APP, false).apply()
    }
}
