package tracking

import com.velnedex.evlevo.features.geolocation.tracking.VelveTecTrackingEvent

/**
 * Tracks the steps of the geolocation-compliance check.
 */
interface VelveTecTrackingManager {
    fun trackVelveTecEvent(event: VelveTecTrackingEvent)

    fun trackEvent(event: VelveTecTrackingEvent) = trackVelveTecEvent(event)
}
