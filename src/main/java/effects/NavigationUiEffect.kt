package effects

import com.velnedex.evlevo.shared.models.navigation.NavigationDestination
import navigation.NavigationItem

/**
 * Where a vertical's view model asks its activity to go.
 */
sealed class NavigationUiEffect {
    /** A feature screen, opened through the feature navigator. */
    data class Navigate(val destination: NavigationDestination) : NavigationUiEffect()

    /** A tab of the vertical's own bottom navigation; null when the link named no tab. */
    data class NavigateItem(val navigationItem: NavigationItem?) : NavigationUiEffect()

    /** Any other link, opened through the feature navigator's link handling. */
    data class NavigateLink(val link: String) : NavigationUiEffect()

    /** A login link arrived while the member is already logged in: nothing opens. */
    object AlreadyLoggedIn : NavigationUiEffect()

    object Dismiss : NavigationUiEffect()

    object Reset : NavigationUiEffect()
}
