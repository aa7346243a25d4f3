/*
 * Models navigation requests as distinct cases, most carrying a URL or game name.
 */
package navigation2

sealed class NavigationAction {
    data class LaunchReward(val rewardUrl: String) : NavigationAction()
    data class ShowPromotion(val url: String) : NavigationAction()
    data class LaunchOffer(val offerUrl: String) : NavigationAction()
    data class ShowGameInfo(val gameName: String) : NavigationAction()
    /**
     * Both URLs and the name may be null, so handlers must check them.
     */
    data class ResumeGame(val gameUrl: String?, val gameName: String?, val demoUrl: String?, val isDemo: Boolean) : NavigationAction()
    object CloseDialog : NavigationAction()
    data class NavigateToRoute(val url: String) : NavigationAction()
}
