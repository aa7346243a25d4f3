/*
 * Converts casino tracking events into the tracking-contract model and passes them to
 * BehaviorTrackerHandler.trackFirebaseEvent. Each enum property is found by a linear search over
 * the contract enum's values that compares labels. The name, section and position text is
 * rewrapped in the contract's own value types.
 */
package tracking2

import app.casino.events.CasinoEventDetails
import behavior.BehaviorTrackerHandler
import com.velnedex.evlevo.casino.contracts.model.CasinoFireBaseEventProperty
import com.velnedex.evlevo.library.trackingcontract.model.EventDetails
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty
import app.events.EventTracker

class FirebaseEventTracker(
    val behaviorTrackerHandler: BehaviorTrackerHandler
) : EventTracker {

    // Maps casino event properties to the tracking-contract properties with the same label.
    override fun dispatch(
        eventName: CasinoFireBaseEventProperty.EventName,
        eventDetails: CasinoEventDetails
    ) {
        // Event name, category, action and label fall back to their NO_* constants when no label
        // matches, so an unknown value is still sent. Component, screen, element and purpose have
        // no fallback and become null when no constant's label equals the casino value's. Because
        // find returns the first match, duplicate labels resolve to the earlier-declared constant.
        behaviorTrackerHandler.trackFirebaseEvent(
            eventName = FireBaseEventProperty.EventName.values().find { it.eventName == eventName.label } ?: FireBaseEventProperty.EventName.NO_NAME,
            eventDetails = EventDetails(
                category = FireBaseEventProperty.Category.values().find { it.label == eventDetails.category.label } ?: FireBaseEventProperty.Category.NO_CATEGORY,
                action = FireBaseEventProperty.Action.values().find { it.label == eventDetails.action.label } ?: FireBaseEventProperty.Action.NO_ACTION,
                label = FireBaseEventProperty.Label.values().find { it.label == eventDetails.label.label } ?: FireBaseEventProperty.Label.NO_LABEL,
                name = eventDetails.name?.let { FireBaseEventProperty.Name.RawValue(it.text) },
                section = eventDetails.section?.let { FireBaseEventProperty.Section.EventSection(it.text) },
                position = eventDetails.position?.let { FireBaseEventProperty.Position.PromoPosition(it.text) },
                component = FireBaseEventProperty.Component.values().find { it.label == eventDetails.component?.label },
                screen = FireBaseEventProperty.Screen.values().find { it.label == eventDetails.screen?.label },
                element = FireBaseEventProperty.Element.values().find { it.label == eventDetails.element?.label },
                purpose = FireBaseEventProperty.Purpose.values().find { it.label == eventDetails.purpose?.label },
            )
        )
    }
}
