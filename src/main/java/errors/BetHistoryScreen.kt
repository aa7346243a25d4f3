package errors

/**
 * The host app's bet history page.
 */
object BetHistoryScreen : NavigationTarget()
