package py.com.opentech.drawerwithbottomnavigation.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    /** The current time as a file-name part, e.g. "20240305_142501". */
    @JvmStatic
    fun currentTimeToNaming(): String {
        return SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    }
}
