package app.geolocation3;

import app.geolocation4.Coordinate;

/**
 * Stores the outcome of the last geofence check and the device coordinate it was made at.
 */
public interface GeoFencing {
    boolean isLocationMissing();

    boolean saveGeoFencing(boolean statusOk, Coordinate location);
}
