/*
 * Maps a route string to an AcquisitionType, one call per route.
 */
package acquisition;

import com.velnedex.evlevo.library.trackingcontract.acquisition.AcquisitionType;

public interface AcquisitionRouteProvider {
    AcquisitionType toAcquisitionType(String route);
}
