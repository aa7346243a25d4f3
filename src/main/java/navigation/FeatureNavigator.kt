package navigation

import android.content.Context
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination

/**
 * Opens the app's screens: a [NavigationDestination], a link or web-view route (both checked
 * against the route requirements first), or a screen event for a navigation link.
 */
interface FeatureNavigator {
    fun navigateToLink(context: Context, link: String)

    fun navigateToWebView(context: Context, link: String)

    fun navigateToFeature(context: Context, destination: NavigationDestination)

    fun navigateToScreen(navigationLink: String)
}
