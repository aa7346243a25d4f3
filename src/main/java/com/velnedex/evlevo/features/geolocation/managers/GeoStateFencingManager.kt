/*
 * Finds which supported state a coordinate falls in. Provider polygons are matched to GeoState by
 * case-insensitive name, and each polygon's first ring is converted to Coordinates. The first
 * state whose polygon coordinate.containsPoint accepts is returned. NotSupported is returned when
 * the provider gives null, lists no states or finds no match.
 */
package com.velnedex.evlevo.features.geolocation.managers

import app.geolocation3.GeoStateFencer
import app.geolocation4.Coordinate
import app.geolocation4.StatePolygon
import com.velnedex.evlevo.features.geolocation.models.GeoState
import com.velnedex.evlevo.features.geolocation.providers.SupportedGeoStatesProvider

class GeoStateFencingManager(supportedGeoStatesProvider: SupportedGeoStatesProvider) : GeoStateFencer {
    private val geoStatesProvider: SupportedGeoStatesProvider = supportedGeoStatesProvider

    override suspend fun getCurrentGeoState(coordinate: Coordinate): GeoState {
        var currentState: GeoState = GeoState.NotSupported
        getSupportedGeoStates()?.let { data ->
            val activeStates: MutableMap<GeoState, Array<Coordinate>> = mutableMapOf()
            data.states
                ?.forEach { stateFence: StatePolygon ->
                    val state: GeoState =
                        GeoState.values().firstOrNull {
                            // Unknown names fall back to NotSupported, so several unknown polygons
                            // share that key and only the last one's points survive.
                            it.stateName.lowercase() == stateFence.name?.lowercase()
                        } ?: GeoState.NotSupported
                    // Polygon points are stored as [longitude, latitude] pairs
                    val coordinates: Array<Coordinate> =
                        stateFence.coordinates?.let {
                            // Only the first ring is read, and pairs that are null or hold a null
                            // value are dropped.
                            it.firstOrNull()?.mapNotNull { coordinate ->
                                coordinate?.let {
                                    Coordinate(latitude = coordinate[1] ?: return@mapNotNull null,
                                        longitude = coordinate[0] ?: return@mapNotNull null)
                                }
                            }?.toTypedArray()
                        } ?: emptyArray()
                    activeStates[state] = coordinates
                }
            val filteredStates =
                activeStates.filter { (_, polygon) -> coordinate.containsPoint(polygon) }
            if (filteredStates.isNotEmpty()) {
                // mutableMapOf keeps insertion order, so where polygons overlap, the state the
                // provider lists first wins.
                currentState = filteredStates.keys.first()
            }
        }
        return currentState
    }

    private suspend fun getSupportedGeoStates() = geoStatesProvider.getSupportedPolygons()
}
