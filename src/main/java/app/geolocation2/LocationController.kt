/*
 * Turns the outcome of a location lookup into a GeoLocationResult for an optional listener. On a
 * successful lookup it also stores whether the device coordinate passed the containsPoint check
 * against the given coordinates. handleResult handles lookup results, while updateEnabled writes
 * the flag directly. When no listener is set, results are dropped but the storage writes still
 * happen.
 */
package app.geolocation2

import app.geolocation3.GeoFencing
import app.geolocation3.GeoFencingStorage
import app.geolocation4.Coordinate
import app.geolocation4.GeoLocationResult
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.velnedex.evlevo.features.geolocation.models.LocationErrorType
import com.velnedex.evlevo.features.geolocation.providers.LocationResult

class LocationController(
    storage: GeoFencingStorage
) : LocationControllerContract {
    var listener: ((GeoLocationResult) -> Unit)? = null
    /**
     * The casts to GeoFencingStorage below always succeed, because the constructor only accepts a
     * GeoFencingStorage.
     */
    val storage: GeoFencing = storage

    override fun handleResult(
        coordinates: Array<Coordinate>,
        currentDeviceCoordinates: Coordinate,
        result: LocationResult?
    ) {
        // A null result does nothing: no storage write and no listener call.
        when (result) {
            is LocationResult.LocationSuccess -> {
                if (currentDeviceCoordinates.containsPoint(coordinates)) {
                    (storage as GeoFencingStorage).saveGeoFencing(true, currentDeviceCoordinates)
                    listener?.invoke(GeoLocationResult.Success(currentDeviceCoordinates))
                } else {
                    (storage as GeoFencingStorage).saveGeoFencing(false, currentDeviceCoordinates)
                    // The point is stored with false, and the listener then gets a LocationError.
                    listener?.invoke(GeoLocationResult.Error(LocationErrorType.LocationError))
                }
            }
            is LocationResult.LocationError -> {
                listener?.invoke(GeoLocationResult.Error(LocationErrorType.PermissionError))
            }
            is LocationResult.NoLocation -> {
                listener?.invoke(GeoLocationResult.Idle)
            }
            null -> Unit
        }
    }

    override fun updateEnabled(enabled: Boolean): Boolean {
        val result = (storage as GeoFencingStorage).saveGeoFencing(enabled, null)
        // Each call reports Success with coordinate (0.0, 0.0), whatever the value of enabled.
        listener?.invoke(GeoLocationResult.Success(Coordinate(0.0, 0.0)))
        return result
    }

    /**
     * The request whose needs the device location settings are checked against.
     */
    fun buildLocationRequest(): LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build()

}
