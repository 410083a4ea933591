/*
 * Holds a nullable list of split outputs and an input path that defaults to empty.
 */
package py.com.opentech.drawerwithbottomnavigation.model

data class SplitPDFOptions(
    var outputList: List<SplitFileData>? = null,
    var inputFilePath: String? = ""
)
