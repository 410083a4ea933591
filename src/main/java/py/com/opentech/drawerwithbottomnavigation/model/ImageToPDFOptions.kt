package py.com.opentech.drawerwithbottomnavigation.model

/**
 * The settings of one image-to-PDF conversion; it travels to the done screen as Gson JSON.
 * Margins are in points; an empty password means no encryption.
 */
data class ImageToPDFOptions(
    var outFileName: String? = null,
    var password: String? = null,
    var passwordProtected: Boolean = false,
    var marginTop: Int = 0,
    var marginBottom: Int = 0,
    var marginLeft: Int = 0,
    var marginRight: Int = 0,
    var pageNumStyle: String? = null,
    var imageScaleType: String? = null,
    var pageSize: String? = null,
    var imagesUri: ArrayList<String>? = null
)
