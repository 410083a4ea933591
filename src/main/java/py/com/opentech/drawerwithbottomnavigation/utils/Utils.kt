package py.com.opentech.drawerwithbottomnavigation.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utils {
    /** A byte count as text with one decimal in the largest unit that fits, e.g. 1536 -> "1.5 KB". */
    @JvmStatic
    fun convertToStringRepresentation(value: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var size = value.toDouble()
        var unit = 0
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return if (unit == 0) "$value B" else String.format(Locale.US, "%.1f %s", size, units[unit])
    }

    /** The date shown on a file's row, e.g. "05/03/2024". */
    @JvmStatic
    fun formatDate(date: Date): String {
        return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)
    }
}
