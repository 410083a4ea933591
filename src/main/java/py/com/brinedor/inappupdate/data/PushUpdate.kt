package py.com.brinedor.inappupdate.data

/**
 * The update campaign read from remote config: which installed version codes must update (a
 * dialog that cannot be dismissed) and which may (the Play in-app update flow).
 */
class PushUpdate(
    val status: Boolean = false,
    val title: String = "",
    val message: String = "",
    val newPackage: String = "",
    val requiredPushUpdate: RequiredPushUpdate = RequiredPushUpdate(),
    val optionalPushUpdate: OptionalPushUpdate = OptionalPushUpdate()
)

class RequiredPushUpdate(
    val status: Boolean = false,
    val versionCode: List<Int> = emptyList()
)

class OptionalPushUpdate(
    val status: Boolean = false,
    val statusImmediate: Boolean = false,
    val versionCode: List<Int> = emptyList()
)
