package app.routing

/**
 * The feature route provider the router is handed with its routes (RouteProviders); the router
 * reads nothing from it.
 */
class FeatureRouteProvider
