/*
 * Turns an acquisition URL into an acquisition type and records it. AcquisitionHandler asks the
 * route provider for a type and passes any recognized type to the acquisition tracker. For a
 * registration visit it also sends a Firebase behavior event.
 */
package advertising

import acquisition.AcquisitionRouteProvider
import acquisition.AcquisitionTracker
import acquisition.AcquisitionUrlHandler
import behavior.BehaviorTrackerHandler
import com.velnedex.evlevo.library.trackingcontract.acquisition.AcquisitionType
import com.velnedex.evlevo.library.trackingcontract.model.EventDetails
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty

class AcquisitionHandler(
    val routeProvider: AcquisitionRouteProvider,
    val tracker: AcquisitionTracker,
    val behaviorTracker: BehaviorTrackerHandler,
) : AcquisitionUrlHandler {

    override fun handleAcquisitionUrl(url: String) {
        // A null type means the URL is not recognized, so nothing is tracked and no event is sent.
        routeProvider.toAcquisitionType(url)?.let { type ->
            tracker.track(type)
            // Only this type gets the extra Firebase event, tagged with the new-player-flow
            // category, the view action and the registration-visit label.
            if (type == AcquisitionType.REGISTRATION_VISIT) {
                behaviorTracker.trackFirebaseEvent(
                    eventName = FireBaseEventProperty.EventName.REGISTRATION_VISIT,
                    eventDetails = EventDetails(
                        category = FireBaseEventProperty.Category.APP_NEW_PLAYER_FLOW,
                        action = FireBaseEventProperty.Action.VIEW,
                        label = FireBaseEventProperty.Label.REGISTRATION_VISIT,
                    ),
                )
            }
        }
    }
}
