package py.com.opentech.drawerwithbottomnavigation.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    /**
     * The current local time as yyyyMMdd_HHmmss, the stamp that keeps generated file names apart.
     */
    @JvmStatic
    fun currentTimeToNaming(): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
}
