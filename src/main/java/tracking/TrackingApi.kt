package tracking

import android.os.Bundle

/**
 * Sends an analytics event with its parameters through the host app's trackers.
 */
interface TrackingApi {
    fun track(params: Bundle, event: String)
}
