/*
 * Groups the feature and web-view route providers into one value with no behaviour.
 */
package app.routing

class RouteProviders(
    val featureRouteProvider: FeatureRouteProvider,
    val webViewRouteProvider: WebViewRouteProvider
)
