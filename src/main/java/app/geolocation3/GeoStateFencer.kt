package app.geolocation3

import app.geolocation4.Coordinate
import com.velnedex.evlevo.features.geolocation.models.GeoState

/**
 * Finds the supported state whose polygon holds a coordinate.
 */
interface GeoStateFencer {
    suspend fun getCurrentGeoState(coordinate: Coordinate): GeoState
}
