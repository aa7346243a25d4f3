package mapper

import android.net.Uri
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination

/**
 * Turns a link from configuration or from a web page into the native screen it names. A link is
 * a bare route ("login", "oxa"), an app link whose host is the route ("bally://deposit"), or a web
 * address whose last path segment is the route ("https://host/otp-setup").
 */
interface FeatureMapper {
    fun isFeatureLink(link: String?): Boolean

    /**
     * Null when the link names no native screen.
     */
    fun map(link: String?): NavigationDestination?
}

class RouteFeatureMapper : FeatureMapper {

    override fun isFeatureLink(link: String?): Boolean = map(link) != null

    override fun map(link: String?): NavigationDestination? {
        val route = routeOf(link) ?: return null
        return when (route) {
            NavigationDestination.Login.loginRoute,
            NavigationDestination.Login.quickLoginRoute -> NavigationDestination.Login()
            NavigationDestination.Oxa.route -> NavigationDestination.Oxa
            NavigationDestination.Deposit.route -> NavigationDestination.Deposit
            NavigationDestination.BallyRewards.route -> NavigationDestination.BallyRewards
            NavigationDestination.BallyRewardsV2.route -> NavigationDestination.BallyRewardsV2
            NavigationDestination.BallyRewardsHub.route -> NavigationDestination.BallyRewardsHub
            NavigationDestination.PelveDex.route -> NavigationDestination.PelveDex
            else -> null
        }
    }

    private fun routeOf(link: String?): String? {
        val trimmed = link?.trim().orEmpty()
        if (trimmed.isEmpty()) return null
        if (!trimmed.contains(":")) return trimmed.trim('/').lowercase()
        val uri = Uri.parse(trimmed)
        val route = when (uri.scheme?.lowercase()) {
            "http", "https" -> uri.lastPathSegment
            else -> uri.host ?: uri.lastPathSegment
        }
        return route?.lowercase()
    }
}
