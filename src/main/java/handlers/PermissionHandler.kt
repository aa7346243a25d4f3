package handlers

/**
 * Asks the user for runtime permissions and reports the outcome.
 */
interface PermissionHandler {
    fun requestPermissions(
        permissions: Array<String>,
        successAction: () -> Unit,
        deniedAction: () -> Unit,
        onShowRationale: (() -> Unit)?
    )
}
