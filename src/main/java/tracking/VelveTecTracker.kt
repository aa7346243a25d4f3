/*
 * Translates each VelveTecTrackingEvent into a Firebase analytics event in the APP_GEO_LOCATION
 * category. trackVelveTecEvent chooses an action, event name and label for the constant and hands
 * them to trackEvent, which builds the EventDetails and calls
 * behaviorTrackerHandler.trackFirebaseEvent. The license, locate and sync stages follow one
 * pattern: the start event has its own *_START name, while success and failure share a base name
 * and differ only by label. License update and token request failures also emit a location sync
 * failure, so each produces two events. No state is held between calls.
 */
package tracking

import behavior.BehaviorTrackerHandler
import com.velnedex.evlevo.features.geolocation.tracking.VelveTecTrackingEvent
import com.velnedex.evlevo.features.geolocation.tracking.VelveTecTrackingEvent.*
import com.velnedex.evlevo.library.trackingcontract.model.EventDetails
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty

class VelveTecTracker(private val behaviorTrackerHandler: BehaviorTrackerHandler) :
    VelveTecTrackingManager {

    /**
     * The when has no else branch, so a new VelveTecTrackingEvent constant fails compilation
     * until it is mapped here.
     */
    override fun trackVelveTecEvent(event: VelveTecTrackingEvent) {
        when (event) {
            // START and SUCCESS use different event names, so the base GEO_LICENSE_UPDATE name
            // only ever carries the SUCCESS or FAILED label.
            GEO_LICENSE_UPDATE_START -> trackEvent(
                action = FireBaseEventProperty.Action.GEO_LICENSE_UPDATE,
                name = FireBaseEventProperty.EventName.GEO_LICENSE_UPDATE_START,
                label = FireBaseEventProperty.Label.START
            )
            GEO_LICENSE_UPDATE_SUCCESS -> trackEvent(
                action = FireBaseEventProperty.Action.GEO_LICENSE_UPDATE,
                name = FireBaseEventProperty.EventName.GEO_LICENSE_UPDATE,
                label = FireBaseEventProperty.Label.SUCCESS
            )
            // Sends two events in this order: the license failure, then the sync failure through a
            // recursive call. The recursion stops after one step because the
            // GEO_LOCATION_SYNC_FAIL branch calls trackEvent directly.
            GEO_LICENSE_UPDATE_FAIL -> {
                trackEvent(
                    action = FireBaseEventProperty.Action.GEO_LICENSE_UPDATE,
                    name = FireBaseEventProperty.EventName.GEO_LICENSE_UPDATE,
                    label = FireBaseEventProperty.Label.FAILED
                )
                // A failed license update also counts as a failed location sync
                trackVelveTecEvent(GEO_LOCATION_SYNC_FAIL)
            }

            // Token request events are reported under GEO_PACKET_* event names with the
            // GEO_PACKET_REQUEST action.
            GEO_TOKEN_REQUEST_START -> trackEvent(
                action = FireBaseEventProperty.Action.GEO_PACKET_REQUEST,
                name = FireBaseEventProperty.EventName.GEO_PACKET_UPDATE_START,
                label = FireBaseEventProperty.Label.START
            )
            GEO_TOKEN_REQUEST_SUCCESS -> trackEvent(
                action = FireBaseEventProperty.Action.GEO_PACKET_REQUEST,
                name = FireBaseEventProperty.EventName.GEO_PACKET_UPDATE_START,
                label = FireBaseEventProperty.Label.SUCCESS
            )
            // Uses the same two-event order as the license failure: the packet failure first, then
            // a location sync failure.
            GEO_TOKEN_REQUEST_FAIL -> {
                trackEvent(
                    action = FireBaseEventProperty.Action.GEO_PACKET_REQUEST,
                    name = FireBaseEventProperty.EventName.GEO_PACKET_UPDATE,
                    label = FireBaseEventProperty.Label.FAILED
                )
                // A failed packet update also counts as a failed location sync
                trackVelveTecEvent(GEO_LOCATION_SYNC_FAIL)
            }
            // Expiry has its own event name and EXPIRED label. Unlike the failure branch, it does
            // not emit a location sync failure.
            GEO_TOKEN_REQUEST_EXPIRED -> trackEvent(
                action = FireBaseEventProperty.Action.GEO_PACKET_REQUEST,
                name = FireBaseEventProperty.EventName.GEO_PACKET_REQUEST_EXPIRED,
                label = FireBaseEventProperty.Label.EXPIRED
            )

            GEO_LOCATE_REQUEST_START -> trackEvent(
                action = FireBaseEventProperty.Action.GEO_LOCATE_REQUEST,
                name = FireBaseEventProperty.EventName.GEO_LOCATE_REQUEST_START,
                label = FireBaseEventProperty.Label.START
            )
            GEO_LOCATE_REQUEST_SUCCESS -> trackEvent(
                action = FireBaseEventProperty.Action.GEO_LOCATE_REQUEST,
                name = FireBaseEventProperty.EventName.GEO_LOCATE_REQUEST,
                label = FireBaseEventProperty.Label.SUCCESS
            )
            // Unlike the license and token failures, a locate request failure sends only this one
            // event.
            GEO_LOCATE_REQUEST_FAIL -> trackEvent(
                action = FireBaseEventProperty.Action.GEO_LOCATE_REQUEST,
                name = FireBaseEventProperty.EventName.GEO_LOCATE_REQUEST,
                label = FireBaseEventProperty.Label.FAILED
            )

            GEO_LOCATION_SYNC_START -> trackEvent(
                action = FireBaseEventProperty.Action.GEO_LOCATION_SYNC,
                name = FireBaseEventProperty.EventName.GEO_LOCATION_SYNC_START,
                label = FireBaseEventProperty.Label.START
            )
            GEO_LOCATION_SYNC_SUCCESS -> trackEvent(
                action = FireBaseEventProperty.Action.GEO_LOCATION_SYNC,
                name = FireBaseEventProperty.EventName.GEO_LOCATION_SYNC,
                label = FireBaseEventProperty.Label.SUCCESS
            )
            // Also reached from the license and token failure branches, so its count includes
            // those cascaded failures. Editing it changes what those branches emit too.
            GEO_LOCATION_SYNC_FAIL -> trackEvent(
                action = FireBaseEventProperty.Action.GEO_LOCATION_SYNC,
                name = FireBaseEventProperty.EventName.GEO_LOCATION_SYNC,
                label = FireBaseEventProperty.Label.FAILED
            )

            // The location check has no start event; only success and failure are tracked.
            GEO_LOCATE_LOCATION_CHECK_SUCCESS -> trackEvent(
                action = FireBaseEventProperty.Action.GEO_LOCATE_LOCATION_CHECK,
                name = FireBaseEventProperty.EventName.GEO_LOCATE_LOCATION_CHECK,
                label = FireBaseEventProperty.Label.SUCCESS
            )
            GEO_LOCATE_LOCATION_CHECK_FAIL -> trackEvent(
                action = FireBaseEventProperty.Action.GEO_LOCATE_LOCATION_CHECK,
                name = FireBaseEventProperty.EventName.GEO_LOCATE_LOCATION_CHECK,
                label = FireBaseEventProperty.Label.FAILED
            )
            // The test event has no tracked counterpart.
            GEO_LOCATION_TEST_EMPTY -> Unit
        }
    }

    /**
     * Every branch above ends here. The category is fixed to APP_GEO_LOCATION, and no name field
     * is set in EventDetails.
     */
    fun trackEvent(
        action: FireBaseEventProperty.Action,
        name: FireBaseEventProperty.EventName,
        label: FireBaseEventProperty.Label
    ) {
        val eventDetails = EventDetails(
            category = FireBaseEventProperty.Category.APP_GEO_LOCATION,
            action = action,
            label = label,
        )
        // The event name is passed as its own argument to trackFirebaseEvent, not inside
        // EventDetails.
        behaviorTrackerHandler.trackFirebaseEvent(
            eventName = name,
            eventDetails = eventDetails
        )
    }
}
