/*
 * Sealed set of navigation requests: go back, go home, or open a given URL.
 */
package navigation

internal sealed class NavigationAction {
    object NavigateBack : NavigationAction()
    object NavigateHome : NavigationAction()
    data class NavigateToUrl(val url: String) : NavigationAction()
}
