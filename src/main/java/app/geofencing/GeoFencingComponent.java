package app.geofencing;

import com.velnedex.evlevo.core.ui.geofencing.GeoFencingPopupFragment;

public interface GeoFencingComponent {
    /**
     * Displays the popup fragment supplied by the caller.
     */
    void showPopup(GeoFencingPopupFragment popupFragment);
}
