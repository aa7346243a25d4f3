package location

import app.geolocation4.GeoStatePolygon

/**
 * Gives the polygons of the supported states, or null when they cannot be loaded.
 */
interface GeoStatesProvider {
    suspend fun getSupportedPolygons(): GeoStatePolygon?
}
