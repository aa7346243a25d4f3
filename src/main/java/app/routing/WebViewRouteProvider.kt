package app.routing

/**
 * The web-view route provider the router is handed with its routes (RouteProviders); the router
 * reads nothing from it.
 */
class WebViewRouteProvider
