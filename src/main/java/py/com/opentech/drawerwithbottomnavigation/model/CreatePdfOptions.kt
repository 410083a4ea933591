/*
 * Mutable holder of a type code, file name, page size and read-only page number.
 */
package py.com.opentech.drawerwithbottomnavigation.model

data class CreatePdfOptions(
    var selectedType: Int = 0,
    var fileName: String = "",
    var pageSize: String = "",
    val pageNumber: Int = 0,
)
