package app.routing

import androidx.activity.n_2
import androidx.window.layout.d_2

/**
 * Holds the two route providers in one object so both can be passed together.
 */
class RouteProviders(
    val featureRouteProvider: n_2,
    val webViewRouteProvider: d_2
)
