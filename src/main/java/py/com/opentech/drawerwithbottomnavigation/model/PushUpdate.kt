package py.com.opentech.drawerwithbottomnavigation.model

/**
 * The update announcement read from remote config "config_pushupdate_new" and kept in Hawk under
 * PUSH_UPDATE. Home shows it when versionCode is newer than the app's: the required sheet when
 * required is true, else the sheet that can be closed.
 */
class PushUpdate(
    var versionName: String? = null,
    var des1: String? = null,
    var des2: String? = null,
    var versionCode: Int? = null,
    var required: Boolean? = null
)
