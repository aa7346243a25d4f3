package app.geofencing;

import com.velnedex.evlevo.core.ui.geofencing.GeoFencingPopupFragment;

public interface GeoFencingComponent {
    /**
     * Injects the fields of the popup fragment supplied by the caller.
     */
    void injectGeoFencingPopupFragment(GeoFencingPopupFragment popupFragment);
}
