package app.geolocation2

import app.geolocation4.Coordinate
import com.velnedex.evlevo.features.geolocation.providers.LocationResult

/**
 * Checks a device location against a fence and reports the outcome.
 */
interface LocationControllerContract {
    fun handleResult(coordinates: Array<Coordinate>, currentDeviceCoordinates: Coordinate, result: LocationResult?)

    fun updateEnabled(enabled: Boolean): Boolean
}
