package tracking3;

import android.content.Context;

import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.EventName;
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Label;
import com.velnedex.evlevo.ui.features.main.view.littleman.models.LittleManEventType;

/**
 * <p>
 * Handler that tracks events related to LittleMan flow
 *
 */
public interface LittleManEventHandler {

    void onUrlClick(
            final Context context,
            final String relativeUrl,
            final boolean addCms
    );

    void handleEvent(
            final Context context,
            final LittleManEventType eventType,
            final boolean addCms,
            final String destUrl
    );

    void logEvent(
            final EventName eventName,
            final Label label
    );

    void onDropDownClick(final String eventTitle);

    /**
     * <p>
     * Offers proxy method {@link LittleManEventHandler#handleEvent} that passes false for the flag
     * and drops the retail data when bit 8 of the mask is set
     *
     */
    final static class LittleManTrackerDefaults {

        /**
         * addCms is always passed as false here; only omniRetailData (the destination URL) depends on the mask.
         */
        public static void trackLittleManEventDefault(LittleManEventHandler littleManEventHandler,
                                                      final Context context,
                                                      final LittleManEventType eventType,
                                                      String omniRetailData,
                                                      int $mask) {
            // Example: mask 8 or 15 drops the retail data, while mask 7 keeps the value passed in.
            if (($mask & 8) != 0) {
                omniRetailData = null;
            }

            // Implementations must accept a null omniRetailData, since masked calls pass null.
            littleManEventHandler.handleEvent(context, eventType, false, omniRetailData);
        }
    }
}
