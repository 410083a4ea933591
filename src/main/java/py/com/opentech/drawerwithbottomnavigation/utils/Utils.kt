package py.com.opentech.drawerwithbottomnavigation.utils

import java.util.Locale

object Utils {
    /**
     * A file size in bytes as the lists show it, e.g. 512 B, 1.5 KB, 2.3 MB.
     */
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
}
