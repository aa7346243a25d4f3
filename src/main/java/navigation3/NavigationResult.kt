package navigation3

/**
 * What a vertical's navigation did with a request from a module (sports, casino).
 */
sealed class NavigationResult

object Navigated : NavigationResult()

object NotNavigated : NavigationResult()

data class NavigationFailure(val error: Throwable? = null) : NavigationResult()
