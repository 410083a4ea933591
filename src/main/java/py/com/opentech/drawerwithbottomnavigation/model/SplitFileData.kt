package py.com.opentech.drawerwithbottomnavigation.model

/**
 * One output of a split: its file name (no extension), the path it is written to (null until
 * written) and the 1-based pages of the input it takes, in order. Travels as JSON (Gson) inside
 * SplitPDFOptions.
 */
class SplitFileData(
    var fileName: String?,
    var filePath: String?,
    var pageList: ArrayList<Int>,
    var isCheck: Boolean
) {
    /**
     * The pages startPage..endPage, both included.
     */
    constructor(fileName: String?, filePath: String?, startPage: Int, endPage: Int, isCheck: Boolean) :
        this(fileName, filePath, ArrayList((startPage..endPage).toList()), isCheck)
}
