package py.com.opentech.drawerwithbottomnavigation.model

/**
 * An entry of the Browse tab: a folder (fileType "__directory", with the number of documents it
 * holds) or a document (fileType "pdf", "doc", "xls" or "pptx"). timeAdded is in seconds.
 */
class FileData(
    var displayName: String,
    var filePath: String,
    var fileType: String,
    var timeAdded: Long = 0,
    var size: Long = 0,
    var numberChild: Int = 0
)
