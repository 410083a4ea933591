package py.com.opentech.drawerwithbottomnavigation.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formatting of the file sizes and dates shown on the document rows. */
object Utils {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    /** A size in bytes as the rows show it, e.g. 1536 gives "1.5 KB". */
    @JvmStatic
    fun convertToStringRepresentation(value: Long): String {
        var size = value.toDouble()
        var unit = 0
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return if (unit == 0) "$value B" else String.format(Locale.US, "%.1f %s", size, units[unit])
    }

    @JvmStatic
    fun formatDate(date: Date): String {
        return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)
    }
}
