package py.com.opentech.drawerwithbottomnavigation.utils

import java.io.File

/** The colour of each document type, as "#RRGGBB", for the reader's toolbar and status bar. */
object ExtensionConstants {
    private const val PDF_COLOR = "#E53935"
    private const val WORD_COLOR = "#2B579A"
    private const val EXCEL_COLOR = "#1E7145"
    private const val PPT_COLOR = "#D24726"

    fun getColorHex(path: String): String {
        return when (File(path).extension.lowercase()) {
            "doc", "docx" -> WORD_COLOR
            "xls", "xlsx" -> EXCEL_COLOR
            "ppt", "pptx" -> PPT_COLOR
            else -> PDF_COLOR
        }
    }
}
