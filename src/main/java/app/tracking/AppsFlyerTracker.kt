/*
 * Chooses the tracking ID from the member ID string, falling back to a default that only tests can
 * set.
 */
package app.tracking

import android.content.Context
import androidx.annotation.VisibleForTesting
import tracking.TrackingDataProvider
import com.appsflyer.AppsFlyerLib

class AppsFlyerTracker(
    val context: Context,
    val appsFlyerInstance: AppsFlyerLib,
    val trackingDataProvider: TrackingDataProvider
) {
    var defaultTrackingId: String = ""
        @VisibleForTesting internal set

    @VisibleForTesting
    internal fun resolveTrackingId(): String {
        // A member ID of "0" is replaced by defaultTrackingId; "123" is returned as is.
        return trackingDataProvider.getMemberIdString().takeUnless { it == "0" } ?: defaultTrackingId
    }
}
