/*
 * Defines the closed set of navigation commands, so a `when` can cover every case. Some commands
 * carry a payload: a game URL and name, a category name, a URL or a game name.
 */
package app.navigation2

sealed class NavigationAction {
    object Back : NavigationAction()
    object Close : NavigationAction()

    data class LaunchGame(val gameUrl: String, val gameName: String) : NavigationAction()

    object Exit : NavigationAction()
    data class NavigateToCategory(val categoryName: String) : NavigationAction()
    data class NavigateToUrl(val url: String) : NavigationAction()

    object Reload : NavigationAction()

    data class ShowGameInfo(val gameName: String) : NavigationAction()
}
