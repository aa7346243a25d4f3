package behavior

import com.velnedex.evlevo.library.trackingcontract.model.EventDetails
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty

/**
 * Logs one user-behaviour analytics event.
 */
interface BehaviorTrackerHandler {
    fun trackFirebaseEvent(eventName: FireBaseEventProperty.EventName, eventDetails: EventDetails)

    fun track(event: FireBaseEventProperty.EventName, eventDetails: EventDetails) = trackFirebaseEvent(event, eventDetails)
}
