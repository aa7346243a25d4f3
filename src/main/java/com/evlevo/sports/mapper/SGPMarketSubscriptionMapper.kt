/*
 * Turns a socket market subscription and its optional fixture into an OddSelection for a same game
 * parlay. Price, points and team text come from the subscription's first selection, and event
 * details come from the fixture. Some fields are fixed on every call: market type FUTURE, odds
 * state NO_CHANGE, no market info, an empty full market description, and every leg marked
 * unsettled.
 */
package com.evlevo.sports.mapper

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.entities.mybets.BetSelectionStatus
import com.evlevo.models.entities.samegameparlay.DomainLeg
import com.evlevo.models.enums.MarketType
import com.evlevo.models.enums.OddsState
import com.evlevo.sports.base.DoubleInputMapper
import com.evlevo.sports.model.sockets.MarketSubscription
import dates.EventDateFormatter
import java.util.Date

/**
 * Mapper function for SGP market subscription model to [OddSelection]
 */
class SGPMarketSubscriptionMapper : DoubleInputMapper<MarketSubscription, DomainFixture?, OddSelection> {

    /**
     * The subscription must have at least one selection, or first() throws NoSuchElementException.
     * With a null fixture, eventId falls back to 0 and eventName to an empty string.
     */
    override fun map(marketSubscription: MarketSubscription, fixture: DomainFixture?): OddSelection {
        // Only this first selection is read. Any others are ignored.
        val currentSelection = marketSubscription.selections.first()

        // fullMarketDescription is always empty here, and marketId comes from the subscription's
        // id. startDateTime is formatted against the current clock, so the text can change between
        // calls.
        return OddSelection(
            eventId = fixture?.id?.toLong() ?: 0,
            selectedMarketType = MarketType.FUTURE,
            startDateTime = EventDateFormatter.formatEventDate(
                tradingStatus = fixture?.status,
                startTime = fixture?.startDateTime,
                currentTime = Date()
            ).toString(),
            rawDate = fixture?.startDateTime,
            eventName = fixture?.fixtureName.orEmpty(),
            odds = currentSelection.odds,
            selectionId = currentSelection.id,
            classifier = currentSelection.classifier.toString(),
            snapId = currentSelection.snapId,
            oddsState = OddsState.NO_CHANGE,
            points = currentSelection.points,
            teamName = currentSelection.description ?: "",
            marketInfo = null,
            fullMarketDescription = "",
            dateAdded = Date(),
            legs = marketSubscription.marketLeg?.legs?.map {
                // Legs are copied with status UNSETTLED. A missing marketLeg or legs list gives an
                // empty list, not null.
                DomainLeg(
                    id = it.id,
                    description = it.description,
                    status = BetSelectionStatus.UNSETTLED,
                    selection = it.selection
                )
            }.orEmpty(),
            marketId = marketSubscription.id
        )
    }
}
