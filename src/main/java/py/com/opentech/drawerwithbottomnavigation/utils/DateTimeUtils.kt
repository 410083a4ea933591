package py.com.opentech.drawerwithbottomnavigation.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    /** The current time as a part of a file name, e.g. "20240131_142501". */
    @JvmStatic
    fun currentTimeToNaming(): String {
        return SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    }
}
