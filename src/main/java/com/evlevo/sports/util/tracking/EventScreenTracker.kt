/*
 * Sends analytics events for the sport event screen through TrackingManager, turning each UI
 * moment (tab clicks, post-game messages, the live game view and the stream window) into a fixed
 * set of tracking enums. Private helpers derive the varying parts: the component from the event
 * status, the screen from a TrackingFeature or a fixture, and the stream provider from the
 * feature. Tab-click methods send nothing when the status has no matching component. The class
 * keeps no state, and each call reads the login status at the moment it runs.
 */
package com.evlevo.sports.util.tracking

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Streaming
import com.evlevo.models.enums.EventStatus
import com.evlevo.models.enums.StreamingType
import com.evlevo.sports.Sports
import com.evlevo.sports.enums.tracking.TrackingAction
import com.evlevo.sports.enums.tracking.TrackingComponent
import com.evlevo.sports.enums.tracking.TrackingElement
import com.evlevo.sports.enums.tracking.TrackingEvent
import com.evlevo.sports.enums.tracking.TrackingFeature
import com.evlevo.sports.enums.tracking.TrackingLabel
import com.evlevo.sports.enums.tracking.TrackingProvider
import com.evlevo.sports.enums.tracking.TrackingPurpose
import com.evlevo.sports.enums.tracking.TrackingScreen
import com.evlevo.sports.util.TrackingManager

/**
 * Each public method builds one event from its arguments and sends it at once, so instances can be
 * shared or created freely.
 */
class EventScreenTracker {

    companion object {
        /**
         * Compared exactly, case-sensitively, against each device name of a stream in
         * getStreamType.
         */
        const val deviceName = "Mobile"
    }

    /**
     * Only LIVE, PRE_GAME, GAME_ENDED and FINAL map to a component; any other status yields null,
     * which callers treat as the signal to send nothing.
     */
    private fun getComponentFromEventStatus(eventStatus: EventStatus): TrackingComponent? {
        return when (eventStatus) {
            EventStatus.LIVE -> TrackingComponent.LIVE
            EventStatus.PRE_GAME -> TrackingComponent.PRE_MATCH
            EventStatus.GAME_ENDED, EventStatus.FINAL -> TrackingComponent.POST_GAME
            else -> null
        }
    }

    /**
     * EVLEVO and WATCH_AND_BET get their own screen values; every other feature is reported as the
     * plain EVENT screen.
     */
    private fun getEventScreenType(feature: TrackingFeature): TrackingScreen {
        return when (feature) {
            TrackingFeature.EVLEVO -> TrackingScreen.EVLEVO_EVENT
            TrackingFeature.WATCH_AND_BET -> TrackingScreen.WATCH_AND_BET_EVENT
            else -> TrackingScreen.EVENT
        }
    }

    /**
     * Eligibility wins over streaming: a fixture that is watch-and-bet eligible and also has a
     * mobile stream is reported as WATCH_AND_BET_EVENT, and one with neither is reported as EVENT.
     */
    private fun getEventScreenTypeFromFixture(fixture: DomainFixture): TrackingScreen {
        return when {
            fixture.isWatchAndBetEligible -> TrackingScreen.WATCH_AND_BET_EVENT
            // A fixture with a mobile STREAM entry but no watch-and-bet eligibility is reported as
            // the EVLEVO screen.
            getStreamType(fixture) != null && fixture.isWatchAndBetEligible.not() -> TrackingScreen.EVLEVO_EVENT
            else -> TrackingScreen.EVENT
        }
    }

    /**
     * Features other than EVLEVO and WATCH_AND_BET yield null, and that null is passed on
     * unchanged as the provider.
     */
    private fun getStreamProviderFromFixture(feature: TrackingFeature): TrackingProvider? {
        return when (feature) {
            TrackingFeature.EVLEVO -> TrackingProvider.SINCLAIR
            TrackingFeature.WATCH_AND_BET -> TrackingProvider.PHENIX
            else -> null
        }
    }

    // Returns the first live stream of the fixture, but only when it is offered on mobile devices.
    fun getStreamType(fixture: DomainFixture): Streaming? {
        // Only the first STREAM entry is examined: if it lacks a mobile device but a later STREAM
        // entry has one, the result is still null.
        val devices = fixture.liveStreamsOrVisualizations?.firstOrNull { stream -> stream.type == StreamingType.STREAM }
        // Null when there are no streams or no devices, so the strict comparison with true below
        // handles the missing cases as well as false.
        val isStreamMobile = devices?.devices?.any { device -> device.name == deviceName }
        return if (isStreamMobile == true) devices else null
    }

    /**
     * Goes through trackStream rather than trackEvent, so only the event and the provider derived
     * from the feature are sent.
     */
    fun trackEventEvleVoStreamView(feature: TrackingFeature) {

            TrackingManager.trackStream(
                TrackingEvent.STREAM_VIEW,
                provider = getStreamProviderFromFixture(feature)
            )

    }

    fun trackEventTabsClicked(label: String, eventStatus: EventStatus, feature: TrackingFeature) {
        // An unmapped status ends the call early, so no event is recorded for that click.
        val component = getComponentFromEventStatus(eventStatus) ?: return

            TrackingManager.trackEvent(
                TrackingEvent.EVENT_TABS,
                component,
                TrackingAction.CLICK,
                TrackingLabel.EMPTY_LABEL,
                label,
                getEventScreenType(feature),
                TrackingElement.TAB,
                TrackingPurpose.FILTER,
                userStatus = Sports.sessionAPI.isLoggedIn().value,
                feature = feature
            )

    }

    fun trackGameEndedGoToLiveClicked(feature: TrackingFeature) {

            TrackingManager.trackEvent(
                TrackingEvent.POST_GAME_LIVE_NAV,
                TrackingComponent.POST_GAME,
                TrackingAction.CLICK,
                TrackingLabel.LIVE_BETTING,
                null,
                getEventScreenType(feature),
                TrackingElement.CTA,
                TrackingPurpose.NAVIGATE,
                userStatus = Sports.sessionAPI.isLoggedIn().value,
                feature = feature
            )

    }

    fun trackGameEndedVisible(feature: TrackingFeature) {

            TrackingManager.trackEvent(
                TrackingEvent.POST_GAME,
                TrackingComponent.POST_GAME,
                TrackingAction.VIEW,
                TrackingLabel.GAME_ENDED,
                null,
                getEventScreenType(feature),
                TrackingElement.TEXT,
                TrackingPurpose.DISPLAY,
                userStatus = Sports.sessionAPI.isLoggedIn().value,
                feature = feature
            )

    }

    /**
     * Unlike the other tab methods, the screen here comes from the fixture's eligibility and
     * streams, and no feature argument is passed.
     */
    fun trackGameLinesTabsCLicked(label: String, eventStatus: EventStatus, fixture: DomainFixture) {
        val component = getComponentFromEventStatus(eventStatus) ?: return

            TrackingManager.trackEvent(
                TrackingEvent.EVENT_GAMELINES_TABS,
                component,
                TrackingAction.CLICK,
                TrackingLabel.EMPTY_LABEL,
                label,
                getEventScreenTypeFromFixture(fixture),
                TrackingElement.TAB,
                TrackingPurpose.FILTER,
                userStatus = Sports.sessionAPI.isLoggedIn().value
            )

    }

    fun trackLiveGameViewVisible(feature: TrackingFeature) {

            TrackingManager.trackEvent(
                TrackingEvent.GAME_VIEW,
                TrackingComponent.GAME_VIEW,
                TrackingAction.VIEW,
                TrackingLabel.GAME_VIEW,
                null,
                getEventScreenType(feature),
                TrackingElement.FRAME,
                TrackingPurpose.DISPLAY,
                userStatus = Sports.sessionAPI.isLoggedIn().value,
                feature = feature
            )

    }

    fun trackLiveStreamVisible(feature: TrackingFeature) {

            TrackingManager.trackEvent(
                TrackingEvent.LIVE_STREAM,
                TrackingComponent.LIVE_STREAM,
                TrackingAction.VIEW,
                TrackingLabel.STREAM_WINDOW,
                null,
                getEventScreenType(feature),
                TrackingElement.CTA,
                TrackingPurpose.DISPLAY,
                userStatus = Sports.sessionAPI.isLoggedIn().value,
                feature = feature
            )

    }

    /**
     * The tapped tab arrives as a TrackingLabel enum, so labelValue is null, whereas
     * trackEventTabsClicked sends EMPTY_LABEL plus the free text.
     */
    fun trackStreamTabsCLicked(label: TrackingLabel, eventStatus: EventStatus, feature: TrackingFeature) {
        val component = getComponentFromEventStatus(eventStatus) ?: return

            TrackingManager.trackEvent(
                TrackingEvent.EVENT_LIVE_STREAM_TABS,
                component,
                TrackingAction.CLICK,
                label,
                null,
                getEventScreenType(feature),
                TrackingElement.TAB,
                TrackingPurpose.FILTER,
                userStatus = Sports.sessionAPI.isLoggedIn().value,
                feature = feature
            )

    }

}
