/*
 * Reports navigation clicks across the home, explore, sport, region and competition screens
 * through TrackingManager. Each method fixes the event, component, element and purpose, and most
 * pass the tapped item's name as labelValue under EMPTY_LABEL. trackSwitcherOpen first chooses an
 * event and label pair from the screen, and sends nothing for screens outside sport, region and
 * competition. No state is kept; the login status is read from the session API at each call.
 */
package com.evlevo.sports.util.tracking

import com.evlevo.sports.Sports
import com.evlevo.sports.enums.tracking.TrackingAction
import com.evlevo.sports.enums.tracking.TrackingComponent
import com.evlevo.sports.enums.tracking.TrackingElement
import com.evlevo.sports.enums.tracking.TrackingEvent
import com.evlevo.sports.enums.tracking.TrackingLabel
import com.evlevo.sports.enums.tracking.TrackingPurpose
import com.evlevo.sports.enums.tracking.TrackingScreen
import com.evlevo.sports.util.TrackingManager

/**
 * Named arguments are used in every call, so adding parameters to trackEvent leaves these calls
 * readable without positional ordering.
 */
class NavigationTracker {

    /**
     * The name goes into labelValue as free text; the label itself stays EMPTY_LABEL and the
     * screen is always EXPLORE.
     */
    fun trackCompetitionClick(itemName: String) {

            TrackingManager.trackEvent(
                event = TrackingEvent.COMPETITION_BUTTON_CLICK,
                component = TrackingComponent.EVENT_NAVIGTION,
                action = TrackingAction.CLICK,
                label = TrackingLabel.EMPTY_LABEL,
                labelValue = itemName,
                screen = TrackingScreen.EXPLORE,
                element = TrackingElement.TAB,
                purpose = TrackingPurpose.NAVIGATE,
                userStatus = Sports.sessionAPI.isLoggedIn().value
            )

    }

    /**
     * Shares the EVENT_NAVIGTION component with the other explore tabs, but the purpose is FILTER
     * rather than NAVIGATE because the tab narrows the current list.
     */
    fun trackCompetitionScreenTabs(itemName: String) {

            TrackingManager.trackEvent(
                event = TrackingEvent.EXPLORE_COMPETITION_TABS,
                component = TrackingComponent.EVENT_NAVIGTION,
                action = TrackingAction.CLICK,
                label = TrackingLabel.EMPTY_LABEL,
                labelValue = itemName,
                screen = TrackingScreen.COMPETITION,
                element = TrackingElement.TAB,
                purpose = TrackingPurpose.FILTER,
                userStatus = Sports.sessionAPI.isLoggedIn().value
            )

    }

    /**
     * The screen comes from the caller, so the same event can be attributed to whichever listing
     * screen the tap happened on.
     */
    fun trackEventClick(itemName: String, screen: TrackingScreen) {

            TrackingManager.trackEvent(
                event = TrackingEvent.EVENT_CLICK,
                component = TrackingComponent.EVENT_NAVIGTION,
                action = TrackingAction.CLICK,
                label = TrackingLabel.EMPTY_LABEL,
                labelValue = itemName,
                screen = screen,
                element = TrackingElement.LISTING,
                purpose = TrackingPurpose.NAVIGATE,
                userStatus = Sports.sessionAPI.isLoggedIn().value
            )

    }

    fun trackExploreItemClick(itemName: String) {

            TrackingManager.trackEvent(
                event = TrackingEvent.EXPLORE_ITEM_CLICK,
                component = TrackingComponent.EVENT_NAVIGTION,
                action = TrackingAction.CLICK,
                label = TrackingLabel.EMPTY_LABEL,
                labelValue = itemName,
                screen = TrackingScreen.EXPLORE,
                element = TrackingElement.ITEM,
                purpose = TrackingPurpose.NAVIGATE,
                userStatus = Sports.sessionAPI.isLoggedIn().value
            )

    }

    /**
     * No labelValue is supplied here; the tapped tab is identified only by the enum label.
     */
    fun trackHomeTabsClick(label: TrackingLabel) {

            TrackingManager.trackEvent(
                event = TrackingEvent.HOME_TABS_CLICK,
                component = TrackingComponent.PAGE_TABS,
                action = TrackingAction.CLICK,
                label = label,
                screen = TrackingScreen.HOME,
                element = TrackingElement.TAB,
                purpose = TrackingPurpose.FILTER,
                userStatus = Sports.sessionAPI.isLoggedIn().value
            )

    }

    /**
     * Credited to the HOME screen and the MARQUEE_CAROUSEL component, with the item name carried
     * as labelValue.
     */
    fun trackMarqueeCTACLick(itemName: String) {

            TrackingManager.trackEvent(
                event = TrackingEvent.MARQUEE_CTA_CLICK,
                component = TrackingComponent.MARQUEE_CAROUSEL,
                action = TrackingAction.CLICK,
                label = TrackingLabel.EMPTY_LABEL,
                labelValue = itemName,
                screen = TrackingScreen.HOME,
                element = TrackingElement.CTA,
                purpose = TrackingPurpose.NAVIGATE,
                userStatus = Sports.sessionAPI.isLoggedIn().value
            )

    }

    /**
     * The quick-link label is fixed, so the link is told apart only by labelValue and the caller's
     * screen.
     */
    fun trackQuickLinkClick(screen: TrackingScreen, labelValue: String) {

            TrackingManager.trackEvent(
                event = TrackingEvent.QUICK_LINK_CLICK,
                component = TrackingComponent.QUICK_LINKS,
                action = TrackingAction.CLICK,
                label = TrackingLabel.QUICK_LINKS,
                labelValue = labelValue,
                screen = screen,
                element = TrackingElement.ICON,
                purpose = TrackingPurpose.NAVIGATE,
                userStatus = Sports.sessionAPI.isLoggedIn().value
            )

    }

    fun trackRegionScreenTabs(itemName: String) {

            TrackingManager.trackEvent(
                event = TrackingEvent.EXPLORE_REGION_TABS,
                component = TrackingComponent.EVENT_NAVIGTION,
                action = TrackingAction.CLICK,
                label = TrackingLabel.EMPTY_LABEL,
                labelValue = itemName,
                screen = TrackingScreen.REGION,
                element = TrackingElement.TAB,
                purpose = TrackingPurpose.FILTER,
                userStatus = Sports.sessionAPI.isLoggedIn().value
            )

    }

    fun trackSportScreenTabs(itemName: String) {

            TrackingManager.trackEvent(
                event = TrackingEvent.EXPLORE_SPORTS_TABS,
                component = TrackingComponent.EVENT_NAVIGTION,
                action = TrackingAction.CLICK,
                label = TrackingLabel.EMPTY_LABEL,
                labelValue = itemName,
                screen = TrackingScreen.SPORT,
                element = TrackingElement.TAB,
                purpose = TrackingPurpose.FILTER,
                userStatus = Sports.sessionAPI.isLoggedIn().value
            )

    }

    /**
     * For example SPORT sends EVENTS_SPORTS_SWITCH with SPORTS_SWITCH, while HOME falls to the
     * else branch and records nothing.
     */
    fun trackSwitcherOpen(screen: TrackingScreen) {
        // Declared without a value and assigned once in each branch; the else branch returns, so
        // both are definitely assigned before the call below.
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
                // Leaving here is what keeps screens without a switcher from reporting an event
                // with an unset label.
                return
            }
        }

            // Unlike the other methods, no labelValue is passed; the chosen label alone names
            // which switcher opened.
            TrackingManager.trackEvent(
                event = event,
                component = TrackingComponent.EVENT_NAVIGTION,
                action = TrackingAction.CLICK,
                label = label,
                screen = screen,
                element = TrackingElement.CHEVRON,
                purpose = TrackingPurpose.OPEN,
                userStatus = Sports.sessionAPI.isLoggedIn().value
            )

    }

}
