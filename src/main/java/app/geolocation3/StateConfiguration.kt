package app.geolocation3

import com.velnedex.evlevo.features.geolocation.models.GeoState

/**
 * Loads the environment and configuration of a chosen state; true when the app is configured for it.
 */
interface StateConfiguration {
    suspend fun onStateSelected(state: GeoState, forceUpdate: Boolean): Boolean
}
