/*
 * Outcome of a location lookup: Idle before any result, Success with the found Coordinate, or
 * Error with a LocationErrorType.
 */
package app.geolocation4

import com.velnedex.evlevo.features.geolocation.models.LocationErrorType

sealed class GeoLocationResult {

    object Idle : GeoLocationResult()

    class Success(
        val location: Coordinate,
    ) : GeoLocationResult()

    class Error(
        val type: LocationErrorType,
    ) : GeoLocationResult()
}
