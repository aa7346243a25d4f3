/*
 * Reads the current location configuration and sets the geo state, either alone or together with
 * an allowed flag.
 */
package geolocation2;

import com.velnedex.evlevo.features.geolocation.models.GeoState;

import app.config.StateConfirmingConfiguration;

public interface GeoStateController {
    StateConfirmingConfiguration getLocation();

    void setGeoState(GeoState geoState);

    void updateGeoState(boolean isAllowed, GeoState geoState);
}
