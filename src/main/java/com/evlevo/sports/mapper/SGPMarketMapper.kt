/*
 * Turns one market and its optional fixture into an OddSelection for a same game parlay. Price,
 * points and team text come from the market's first selection, event details come from the
 * fixture, and the market description and id come from the market itself. Some fields are fixed on
 * every call: market type FUTURE, odds state NO_CHANGE, no market info, and every leg marked
 * unsettled.
 */
package com.evlevo.sports.mapper

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Market
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.entities.mybets.BetSelectionStatus
import com.evlevo.models.entities.samegameparlay.DomainLeg
import com.evlevo.models.enums.MarketType
import com.evlevo.models.enums.OddsState
import com.evlevo.sports.base.DoubleInputMapper
import dates.EventDateFormatter
import java.util.Date

/**
 * Mapper function for SGP Markets model to [OddSelection]
 */
class SGPMarketMapper : DoubleInputMapper<Market, DomainFixture?, OddSelection> {

    /**
     * The market must have at least one selection, or first() throws NoSuchElementException. A
     * null fixture still maps: eventId becomes 0 and eventName becomes empty.
     */
    override fun map(market: Market, fixture: DomainFixture?): OddSelection {
        // Any selections after the first are ignored.
        val currentSelection = market.selections.first()

        // startDateTime and dateAdded are both read from the current clock, so the same inputs
        // mapped at different times can give different results.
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
            fullMarketDescription = market.description.orEmpty(),
            dateAdded = Date(),
            legs = market.marketLeg?.legs?.map {
                // Each leg keeps its id, description and selection and is reset to UNSETTLED. A
                // null marketLeg or a null legs list gives an empty list.
                DomainLeg(
                    id = it.id,
                    description = it.description,
                    status = BetSelectionStatus.UNSETTLED,
                    selection = it.selection
                )
            }.orEmpty(),
            marketId = market.marketId,
        )
    }
}
