/*
 * Notified when a geolocation popup fragment is shown, and receives that fragment.
 */
package location;

import com.velnedex.evlevo.core.ui.geolocation.GeolocationPopupFragment;

public interface GeolocationPopupListener {
    void onGeolocationPopupShown(GeolocationPopupFragment fragment);
}
