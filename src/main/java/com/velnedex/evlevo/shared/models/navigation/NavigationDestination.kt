/*
 * Enumerates the screens the app can navigate to as a closed sealed hierarchy. Some destinations
 * carry arguments as data class fields. Some expose a route string constant, while others,
 * including every Unrouted object, have none. Because the class is sealed, a when over a
 * destination can be exhaustive without an else branch.
 */
package com.velnedex.evlevo.shared.models.navigation

sealed class NavigationDestination {
    object Unrouted : NavigationDestination()

    /**
     * The type defaults to the plain login reason. The companion keeps two route strings, one for
     * regular login and one for quick login.
     */
    data class Login(val type: LoginNavigationType = LoginNavigationType.Default) : NavigationDestination() {
        companion object {
            const val loginRoute = "login"
            const val quickLoginRoute = "quick-login"
        }
    }

    object Unrouted2: NavigationDestination()

    object Oxa : NavigationDestination() {
        const val route = "oxa"
    }

    object Unrouted3: NavigationDestination()

    object BallyRewards : NavigationDestination() {
        const val route = "ballyrewards"
    }

    object Unrouted4: NavigationDestination()

    object BallyRewardsV2 : NavigationDestination() {
        const val route = "ballyrewards2"
    }

    data class GeoVerification(val routeToMainUponCompletion: Boolean = true) : NavigationDestination()

    object Deposit : NavigationDestination() {
        const val route = "deposit"
    }

    object Unrouted5: NavigationDestination()

    object PelveDex: NavigationDestination() {
        const val route = "otp-setup"
    }

    /**
     * Starts from the side menu unless a caller passes the geo-verification parent screen.
     */
    data class StateSelection(
        val initialStateSelectorParentScreen: StateSelectorParentScreen = StateSelectorParentScreen.SIDE_MENU
    ) : NavigationDestination()

    object BallyRewardsHub : NavigationDestination() {
        const val route = "ballyrewardshub"
    }

    data class OnBoardingVerticalSelection(val stateNameAbbreviation: String): NavigationDestination()

    object OnBoarding : NavigationDestination()

    object DevConfig : NavigationDestination()

    object Casino : NavigationDestination()

    object AccountSettings : NavigationDestination()

    object Sports : NavigationDestination()

}
