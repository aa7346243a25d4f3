/*
 * Saves the chosen GeoState by its stateName under "geo_state_selected" and maps it back to an
 * enum value on read.
 */
package app.geolocation3

import com.velnedex.evlevo.features.geolocation.models.GeoState
import persistence.KeyValueStorage

class GeoStateStore(val storage: KeyValueStorage) : GeoStateStorage {
    override fun getSelectedGeoState(): GeoState {
        val selectedState = storage.get("geo_state_selected") as String?
        return GeoState.values()
            .firstOrNull {
                // Both sides are lowercased. A missing key leaves the right side null, which never
                // equals a name, so NotSupported is returned.
                it.stateName.lowercase() == selectedState?.lowercase()
            } ?: GeoState.NotSupported
    }

    override fun saveSelectedGeoState(geoState: GeoState) {
        storage.put(geoState.stateName, "geo_state_selected")
    }
}
