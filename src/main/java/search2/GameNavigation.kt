/*
 * Sealed navigation events: open game info by name, go back, or go home.
 */
package search2

sealed class GameNavigation {
    data class NavigateToGameInfo(val gameName: String)  : GameNavigation()
    object NavigateBack : GameNavigation()
    object NavigateHome : GameNavigation()
}
