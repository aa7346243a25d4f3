package location

import com.velnedex.evlevo.features.geolocation.providers.LocationResult

/**
 * Gives the device's current GPS fix.
 */
interface LocationProvider {
    suspend fun getDeviceGPSCoordinates(): LocationResult
}
