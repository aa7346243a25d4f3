package app.tracking

import android.content.Context
import androidx.annotation.VisibleForTesting
import tracking.TrackingDataProvider
import com.appsflyer.AppsFlyerLib

internal class AppsFlyerTracker(
    private val context: Context,
    private val appsFlyerInstance: AppsFlyerLib,
    private val trackingDataProvider: TrackingDataProvider
) {
    /**
     * Settable only by tests; empty until then.
     */
    var defaultTrackingId: String = ""
        @VisibleForTesting internal set

    @VisibleForTesting
    internal fun resolveTrackingId(): String {
        // A null tracking id or the value "0" falls back to the default id.
        return trackingDataProvider.trackingId?.takeUnless { it == "0" } ?: defaultTrackingId
    }
}
