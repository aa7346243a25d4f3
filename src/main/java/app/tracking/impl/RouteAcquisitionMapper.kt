/*
 * Maps a web view route name to an acquisition type, or to null for any other name. As matching
 * falls through, the route provider's prepare, onDepositRoute and onRegistrationRoute hooks run in
 * that order.
 */
package app.tracking.impl

import acquisition.AcquisitionRouteProvider
import com.velnedex.evlevo.library.trackingcontract.acquisition.AcquisitionType
import tracking.TrackingWebViewRouteProvider

class RouteAcquisitionMapper(
    private val trackingIWebViewRouteProvider: TrackingWebViewRouteProvider,
) : AcquisitionRouteProvider {
    override fun toAcquisitionType(route: String): AcquisitionType? =
        with(trackingIWebViewRouteProvider) {
            prepare()
            // A hook runs only when the earlier names failed to match. "paymentsLobby" triggers
            // just prepare, "depositSuccessful" adds onDepositRoute, and "oxa" or an unknown route
            // triggers all three.
            when (route) {
                "paymentsLobby" -> AcquisitionType.DEPOSIT_VISIT
                else -> {
                    onDepositRoute()
                    when (route) {
                        "depositSuccessful" -> AcquisitionType.DEPOSIT_SUCCESS
                        else -> {
                            onRegistrationRoute()
                            when(route) {
                                "oxa" -> AcquisitionType.REGISTRATION_VISIT
                                else -> null
                            }
                        }
                    }
                }
            }
        }
}
