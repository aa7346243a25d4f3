/*
 * Logs a Firebase Analytics event built from shared event params and the event's own details.
 * Before logging, it syncs the analytics user id with the current member id. The tracker's cached
 * userId is compared first, so setUserId is called only when the member changes.
 */
package app.tracking.impl

import android.os.Bundle
import app.tracking.FirebaseAnalyticsTracker
import behavior.BehaviorTrackerHandler
import com.velnedex.evlevo.library.trackingcontract.model.EventDetails
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty

class FirebaseEventTracker(
    private val firebaseAnalyticsTrackerImpl: FirebaseAnalyticsTracker,
) : BehaviorTrackerHandler {
    override fun trackFirebaseEvent(eventName: FireBaseEventProperty.EventName, eventDetails: EventDetails) =
        with(firebaseAnalyticsTrackerImpl) {

            val newUserId = eventParamProvider.getMemberId()
            // The cache is updated right after setUserId, so the next event for the same member
            // skips the call.
            if (userId != newUserId) {
                firebaseAnalytics.setUserId(newUserId).also {
                    userId = newUserId
                }
            }
            val buildEventParams = Bundle().apply {
                // Read once per event, so every common field comes from the same EventParams
                // object.
                val params = eventParamProvider.buildEventParams()
                putString("event_category", eventDetails.category.label)
                putString("event_action", eventDetails.action.label)
                putString("event_label", eventDetails.label.label)
                putString("venture", params.venture)
                putString("state", params.state)
                putString("vertical", params.vertical)
                putString("memberid_udo", params.memberId)
                putString("user_status", params.userStatus)

                // Optional details are written only when present, so missing ones are absent from
                // the bundle rather than null entries.
                eventDetails.name?.let { putString("name", it.value) }
                eventDetails.section?.let { putString("section", it.value) }
                eventDetails.position?.let { putString("position", it.value) }
                eventDetails.component?.let { putString("component", it.label) }
                eventDetails.element?.let { putString("element", it.label) }
                eventDetails.purpose?.let { putString("purpose", it.label) }
                eventDetails.screen?.let { putString("screen", it.label) }
            }

            firebaseAnalytics.logEvent(eventName.eventName, buildEventParams)

        }
}
