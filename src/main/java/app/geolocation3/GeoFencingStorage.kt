/*
 * Saves the geo-fencing result in KeyValueStorage as a verified flag plus a longitude/latitude
 * pair. saveGeoFencing writes all three keys. isLocationMissing reads them back to catch a
 * verified fence that has no stored position.
 */
package app.geolocation3

import app.geolocation4.Coordinate
import persistence.KeyValueStorage

class GeoFencingStorage(private val storage: KeyValueStorage) : GeoFencing {
    // True only when the fence was verified but no complete coordinate pair is stored.
    override fun isLocationMissing(): Boolean {
        // A missing flag counts as false, so empty storage yields false.
        val verified = storage.get("geo_fencing_verified") as Boolean? ?: false
        if (!verified) {
            return false
        }
        val longitude = storage.get("geo_fencing_longitude") as Double?
        val latitude = storage.get("geo_fencing_latitude") as Double?
        val coordinates = if (latitude != null && longitude != null) Coordinate(latitude, longitude) else null
        return coordinates == null
    }

    override fun saveGeoFencing(statusOk: Boolean, location: Coordinate?): Boolean {
        // A null location clears both coordinates. Saving (true, null) therefore makes
        // isLocationMissing report true.
        if (location == null) {
            storage.remove("geo_fencing_longitude")
            storage.remove("geo_fencing_latitude")
        } else {
            storage.put(location.longitude, "geo_fencing_longitude")
            storage.put(location.latitude, "geo_fencing_latitude")
        }
        // The coordinates are written first. The returned result reflects only this put of the
        // flag.
        return storage.put(statusOk, "geo_fencing_verified")
    }
}
