/*
 * Declares acquisition tracking that takes a type, a string map and a value, plus a one-argument
 * shortcut. The shortcut passes mask 6 to the static helper, so both bit 2 and bit 4 are set. The
 * map then becomes empty and the value null before the three-argument track runs on the given
 * tracker.
 */
package acquisition;

import com.velnedex.evlevo.library.trackingcontract.acquisition.AcquisitionType;

import java.util.Map;

import kotlin.collections.MapsKt;

public interface AcquisitionTracker {

    final class AcquisitionTracking {
        // Applies the defaults selected by the bit mask before delegating
        public static void track(AcquisitionTracker acquisitionTracker, AcquisitionType acquisitionType, Map map, String value, int defaultsMask) {
            if ((defaultsMask & 2) != 0) {
                map = MapsKt.emptyMap();
            }
            if ((defaultsMask & 4) != 0) {
                value = null;
            }
            acquisitionTracker.track(acquisitionType, map, value);
        }
    }

    void track(AcquisitionType acquisitionType, Map<String, String> map, String value);

    default void track(AcquisitionType acquisitionType) {
        AcquisitionTracking.track(this, acquisitionType, null, null, 6);
    }
}
