/*
 * Turns footer interactions into analytics events sent through BehaviorTrackerHandler.track, all
 * in the APP_FOOTER category with a CLICK action. It implements ListenerRegistry, but neither
 * addListener nor removeListener stores anything. addListener maps a footer item's title string to
 * a fixed event name and label. removeListener records a logo click that carries the item's image.
 * No state is kept between calls.
 */
package footer2

import behavior.BehaviorTrackerHandler
import com.velnedex.evlevo.library.trackingcontract.model.EventDetails
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty
import footer.Title

class FooterTracker(private val behaviorTrackerHandler: BehaviorTrackerHandler) :
    ListenerRegistry {
    override fun addListener(titles: Title) {
        // Matching is exact and case-sensitive, and any title not listed here tracks nothing. Both
        // "terms_conditions_general" and "terms_conditions" send the same FOOTER_GENERAL_TC event
        // and label.
        when (titles.title) {
            "help" -> trackFooterClick(
                FireBaseEventProperty.EventName.FOOTER_HELP_AND_FAQ,
                FireBaseEventProperty.Label.FOOTER_HELP_AND_FAQ
            )
            "about_us" -> trackFooterClick(
                FireBaseEventProperty.EventName.FOOTER_ABOUT_US,
                FireBaseEventProperty.Label.FOOTER_ABOUT_US
            )
            "terms_conditions_general" -> trackFooterClick(
                FireBaseEventProperty.EventName.FOOTER_GENERAL_TC,
                FireBaseEventProperty.Label.FOOTER_GENERAL_TC
            )
            "terms_conditions" -> trackFooterClick(
                FireBaseEventProperty.EventName.FOOTER_GENERAL_TC,
                FireBaseEventProperty.Label.FOOTER_GENERAL_TC
            )
            "bonus_rules" -> trackFooterClick(
                FireBaseEventProperty.EventName.FOOTER_BONUS_TC,
                FireBaseEventProperty.Label.FOOTER_BONUS_TC
            )
            "privacy_cookies" -> trackFooterClick(
                FireBaseEventProperty.EventName.FOOTER_PRIVACY_AND_COOKIES,
                FireBaseEventProperty.Label.FOOTER_PRIVACY_AND_COOKIES
            )
            "responsible_gaming" -> trackFooterClick(
                FireBaseEventProperty.EventName.FOOTER_RESPONSIBLE_GAMBLING,
                FireBaseEventProperty.Label.FOOTER_RESPONSIBLE_GAMBLING
            )
            "complaints_procedure" -> trackFooterClick(
                FireBaseEventProperty.EventName.FOOTER_COMPLAINTS_PROCEDURE,
                FireBaseEventProperty.Label.FOOTER_COMPLAINTS_PROCEDURE
            )
        }
    }

    override fun removeListener(titles: Title) {
        // Always sends FOOTER_LOGO whatever the title is. The item's image goes into the name
        // field as a raw value, or an empty string when image is null.
        behaviorTrackerHandler.track(
            event = FireBaseEventProperty.EventName.FOOTER_LOGO,
            eventDetails = EventDetails(
                category = FireBaseEventProperty.Category.APP_FOOTER,
                action = FireBaseEventProperty.Action.CLICK,
                label = FireBaseEventProperty.Label.FOOTER_LOGO,
                name = FireBaseEventProperty.Name.RawValue(titles.image.orEmpty())
            )
        )
    }

    /**
     * Shared by every addListener branch. Unlike the logo event it sets no name, so only category,
     * action and label are passed with the event.
     */
    fun trackFooterClick(name: FireBaseEventProperty.EventName, label: FireBaseEventProperty.Label) {
        behaviorTrackerHandler.track(
            event = name,
            eventDetails = EventDetails(
                category = FireBaseEventProperty.Category.APP_FOOTER,
                action = FireBaseEventProperty.Action.CLICK,
                label = label
            )
        )
    }
}
