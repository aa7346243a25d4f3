package app.routing

import tracking.TrackingWebViewRouteProvider

/**
 * The web-view route provider the router is handed with its routes (RouteProviders); the router
 * reads nothing from it. Acquisition tracking maps the same web-view routes: it compares the route
 * names itself, so the hooks it calls before each group have nothing to prepare here.
 */
class WebViewRouteProvider : TrackingWebViewRouteProvider {
    override fun prepare() {}

    override fun onDepositRoute() {}

    override fun onRegistrationRoute() {}
}
