package permissioncontract

/**
 * The outcome of one runtime permission request.
 */
sealed class ActivityComponent {
    abstract val permission: String

    data class Granted(override val permission: String) : ActivityComponent()

    /** Denied, and the system would show the reason for asking. */
    data class ShowRationale(override val permission: String) : ActivityComponent()

    /** Denied by device policy. */
    data class PolicyRevoked(override val permission: String) : ActivityComponent()

    /** Denied, with no reason to show: only the app settings can grant it now. */
    data class Denied(override val permission: String) : ActivityComponent()
}
