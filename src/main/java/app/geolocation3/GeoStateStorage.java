package app.geolocation3;

import com.velnedex.evlevo.features.geolocation.models.GeoState;

/**
 * The state (jurisdiction) the user chose or was located in.
 */
public interface GeoStateStorage {
    GeoState getSelectedGeoState();

    void saveSelectedGeoState(GeoState geoState);
}
