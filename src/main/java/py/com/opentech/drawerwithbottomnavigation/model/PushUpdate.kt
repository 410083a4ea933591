package py.com.opentech.drawerwithbottomnavigation.model

/**
 * The update announcement read from remote config "config_pushupdate_new" and kept in Hawk under
 * PUSH_UPDATE.
 */
class PushUpdate(
    var versionName: String? = null,
    var des1: String? = null,
    var des2: String? = null
)
