package com.evlevo.sports.util.tracking

import android.support.v4.media.b_2
import com.evlevo.sports.Sports
import com.evlevo.sports.enums.tracking.TrackingAction
import com.evlevo.sports.enums.tracking.TrackingComponent
import com.evlevo.sports.enums.tracking.TrackingElement
import com.evlevo.sports.enums.tracking.TrackingEvent
import com.evlevo.sports.enums.tracking.TrackingLabel
import com.evlevo.sports.enums.tracking.TrackingPurpose
import com.evlevo.sports.enums.tracking.TrackingScreen
import com.evlevo.sports.util.TrackingManager

class NavigationTracker {

    /**
     * Explore screen, navigate purpose. The tapped competition's name is carried in the item name.
     */
    fun trackCompetitionClick(itemName: String) {

            TrackingManager.trackEvent(
                event = TrackingEvent.COMPETITION_BUTTON_CLICK,
                trackingComponent = TrackingComponent.EVENT_NAVIGTION,
                trackingAction = TrackingAction.CLICK,
                trackingLabel = TrackingLabel.EMPTY_LABEL,
                itemName = itemName,
                screenName = TrackingScreen.EXPLORE,
                element = TrackingElement.TAB,
                purpose = TrackingPurpose.NAVIGATE,
                isSports = b_2.b(Sports) as Boolean?
            )

    }

    /**
     * The competition, region and sport tab trackers differ only in event and screen. All of them
     * use the FILTER purpose with the tab name as the item name.
     */
    fun trackCompetitionScreenTabs(itemName: String) {

            TrackingManager.trackEvent(
                event = TrackingEvent.EXPLORE_COMPETITION_TABS,
                trackingComponent = TrackingComponent.EVENT_NAVIGTION,
                trackingAction = TrackingAction.CLICK,
                trackingLabel = TrackingLabel.EMPTY_LABEL,
                itemName = itemName,
                screenName = TrackingScreen.COMPETITION,
                element = TrackingElement.TAB,
                purpose = TrackingPurpose.FILTER,
                isSports = b_2.b(Sports) as Boolean?
            )

    }

    /**
     * The caller supplies the screen, so the same click event can be attributed to whichever
     * listing screen it came from.
     */
    fun trackEventClick(itemName: String, screen: TrackingScreen) {

            TrackingManager.trackEvent(
                event = TrackingEvent.EVENT_CLICK,
                trackingComponent = TrackingComponent.EVENT_NAVIGTION,
                trackingAction = TrackingAction.CLICK,
                trackingLabel = TrackingLabel.EMPTY_LABEL,
                itemName = itemName,
                screenName = screen,
                element = TrackingElement.LISTING,
                purpose = TrackingPurpose.NAVIGATE,
                isSports = b_2.b(Sports) as Boolean?
            )

    }

    /**
     * The element is ITEM rather than TAB or LISTING, which separates explore grid taps from list
     * taps.
     */
    fun trackExploreItemClick(itemName: String) {

            TrackingManager.trackEvent(
                event = TrackingEvent.EXPLORE_ITEM_CLICK,
                trackingComponent = TrackingComponent.EVENT_NAVIGTION,
                trackingAction = TrackingAction.CLICK,
                trackingLabel = TrackingLabel.EMPTY_LABEL,
                itemName = itemName,
                screenName = TrackingScreen.EXPLORE,
                element = TrackingElement.ITEM,
                purpose = TrackingPurpose.NAVIGATE,
                isSports = b_2.b(Sports) as Boolean?
            )

    }

    /**
     * No item name is passed. The tab is identified only by the label enum, under the PAGE_TABS
     * component.
     */
    fun trackHomeTabsClick(label: TrackingLabel) {

            TrackingManager.trackEvent(
                event = TrackingEvent.HOME_TABS_CLICK,
                trackingComponent = TrackingComponent.PAGE_TABS,
                trackingAction = TrackingAction.CLICK,
                trackingLabel = label,
                screenName = TrackingScreen.HOME,
                element = TrackingElement.TAB,
                purpose = TrackingPurpose.FILTER,
                isSports = b_2.b(Sports) as Boolean?
            )

    }

    /**
     * The only navigation event using the MARQUEE_CAROUSEL component. The item name is whatever
     * text the caller gives for the slide.
     */
    fun trackMarqueeCTACLick(itemName: String) {

            TrackingManager.trackEvent(
                event = TrackingEvent.MARQUEE_CTA_CLICK,
                trackingComponent = TrackingComponent.MARQUEE_CAROUSEL,
                trackingAction = TrackingAction.CLICK,
                trackingLabel = TrackingLabel.EMPTY_LABEL,
                itemName = itemName,
                screenName = TrackingScreen.HOME,
                element = TrackingElement.CTA,
                purpose = TrackingPurpose.NAVIGATE,
                isSports = b_2.b(Sports) as Boolean?
            )

    }

    /**
     * The label is fixed to QUICK_LINKS. The link's own text goes into the item name, and the
     * screen is supplied by the caller.
     */
    fun trackQuickLinkClick(screen: TrackingScreen, labelValue: String) {

            TrackingManager.trackEvent(
                event = TrackingEvent.QUICK_LINK_CLICK,
                trackingComponent = TrackingComponent.QUICK_LINKS,
                trackingAction = TrackingAction.CLICK,
                trackingLabel = TrackingLabel.QUICK_LINKS,
                itemName = labelValue,
                screenName = screen,
                element = TrackingElement.ICON,
                purpose = TrackingPurpose.NAVIGATE,
                isSports = b_2.b(Sports) as Boolean?
            )

    }

    fun trackRegionScreenTabs(itemName: String) {

            TrackingManager.trackEvent(
                event = TrackingEvent.EXPLORE_REGION_TABS,
                trackingComponent = TrackingComponent.EVENT_NAVIGTION,
                trackingAction = TrackingAction.CLICK,
                trackingLabel = TrackingLabel.EMPTY_LABEL,
                itemName = itemName,
                screenName = TrackingScreen.REGION,
                element = TrackingElement.TAB,
                purpose = TrackingPurpose.FILTER,
                isSports = b_2.b(Sports) as Boolean?
            )

    }

    fun trackSportScreenTabs(itemName: String) {

            TrackingManager.trackEvent(
                event = TrackingEvent.EXPLORE_SPORTS_TABS,
                trackingComponent = TrackingComponent.EVENT_NAVIGTION,
                trackingAction = TrackingAction.CLICK,
                trackingLabel = TrackingLabel.EMPTY_LABEL,
                itemName = itemName,
                screenName = TrackingScreen.SPORT,
                element = TrackingElement.TAB,
                purpose = TrackingPurpose.FILTER,
                isSports = b_2.b(Sports) as Boolean?
            )

    }

    /**
     * Only the sport, region and competition screens have a switcher event. Any other screen
     * returns before anything is sent.
     */
    fun trackSwitcherOpen(screen: TrackingScreen) {
        // Declared without initial values. Every non-returning branch below must assign both, or
        // the call will not compile.
        val event: TrackingEvent
        val label: TrackingLabel

        when (screen) {
            TrackingScreen.SPORT -> {
                event = TrackingEvent.EVENTS_SPORTS_SWITCH
                label = TrackingLabel.SPORTS_SWITCH
            }

            TrackingScreen.REGION -> {
                event = TrackingEvent.EVENTS_REGION_SWITCH
                label = TrackingLabel.REGION_SWITCH
            }

            TrackingScreen.COMPETITION -> {
                event = TrackingEvent.EVENTS_COMPETITION_SWITCH
                label = TrackingLabel.COMPETITION_SWITCH
            }

            else -> {
                // Unsupported screens are ignored here rather than reported with a fallback event.
                return
            }
        }

            // The element is CHEVRON and the purpose is OPEN. Only the opening of the switcher is
            // recorded here, not the choice made in it.
            TrackingManager.trackEvent(
                event = event,
                trackingComponent = TrackingComponent.EVENT_NAVIGTION,
                trackingAction = TrackingAction.CLICK,
                trackingLabel = label,
                screenName = screen,
                element = TrackingElement.CHEVRON,
                purpose = TrackingPurpose.OPEN,
                isSports = b_2.b(Sports) as Boolean?
            )

    }

}
