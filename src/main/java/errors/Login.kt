package errors

/**
 * The host app's log-in screen.
 */
object Login : NavigationTarget()
