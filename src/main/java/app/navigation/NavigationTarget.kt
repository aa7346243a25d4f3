/*
 * A navigation destination: either a route string or Default.
 */
package app.navigation

sealed class NavigationTarget {

    data class Route(val route : String) : NavigationTarget()

    object Default : NavigationTarget()
}
