package com.evlevo.sports.util.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.ApiSuccess
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.OddsState
import com.evlevo.models.enums.RawMarketStatus
import com.evlevo.sports.model.sockets.MarketSubscription
import com.evlevo.sports.repository.EventDataRepository
import com.evlevo.sports.util.removeSign
import jalvedor.dao.OddSelectionDao
import app.config2.OddSelectionEntity
import o7.FixtureResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Updates a selection within the database with new odds/odds state. Does nothing if either the
 * stored selection or the selection within [marketChanges] cannot be found.
 *
 * @param marketChanges [MarketSubscription] Data model used to determine if odds or status have changed.
 * @param selectionId [String] ID of the selection to be updated within the database.
 */
fun OddSelectionDao.applyMarketChangesForSelection(marketChanges: MarketSubscription, selectionId: String) {
    // Both the stored row and the matching selection in the update must exist, otherwise nothing
    // is written.
    val oddSubscription = this.getBySelectionId(selectionId)
    val oddSelection = marketChanges.selections.firstOrNull { it.id == selectionId }
    if (oddSubscription != null && oddSelection != null) {
        Logger.info("Updating new selection in database")
        Logger.info("Old selection: $oddSubscription")
        Logger.info("New selection: $oddSelection")
        // Display points stay an empty string when the update carries no points, and use the
        // stored classifier's formatting otherwise.
        val points =
            oddSelection.points?.let {
                with(CurrencyExtensions) {
                    it.formatToPointsString(oddSelection.classifier)
                }
            } ?: ""
        // A missing American odds value becomes -1, which getNewOddsState treats as invalid and
        // answers with NO_CHANGE.
        val newOddsState = getNewOddsState(
            oldAmericanOdds = oddSubscription.odds.american?.removeSign() ?: -1,
            newAmericanOdds = oddSelection.odds.american?.removeSign() ?: -1,
            oldPoints = oddSubscription.points,
            newPoints = oddSelection.points,
            newMarketStatus = marketChanges.status,
            oldOddsState = oddSubscription.oddsState
        )
        // Odds, points, snap id and state come from the update, and every other field is copied
        // from the stored row so user data such as the free bet token survives.
        this.upsertAll(
            OddSelectionEntity(
                uid = oddSubscription.uid,
                eventId = oddSubscription.eventId,
                snapId = oddSelection.snapId,
                freeBetToken = oddSubscription.freeBetToken,
                odds = oddSelection.odds,
                selectedMarket = oddSubscription.selectedMarket,
                oddsState = newOddsState,
                points = oddSelection.points,
                startDateTime = oddSubscription.startDateTime,
                teamName = oddSubscription.teamName,
                eventName = oddSubscription.eventName,
                classifier = oddSubscription.classifier,
                selectionId = oddSubscription.selectionId,
                marketId = oddSubscription.marketId,
                marketInfo = points,
                marketTypeDescription = oddSubscription.marketTypeDescription,
                fullMarketDescription = oddSubscription.fullMarketDescription,
                rawDate = oddSubscription.rawDate,
                dateAdded = oddSubscription.dateAdded,
                legs = oddSubscription.legs
            )
        )
    }
}

/**
 * Finds and retrieves the [MarketSubscription] of the provided selection. In-order to compare old with
 * new odd values to determine if an odds change or not.
 *
 * @receiver repository used for retrieving the fixture of the selection
 * @param selection [OddSelection] data model containing bet slip selections.
 *
 * @return [MarketSubscription] of the market containing the given selection, or null if it cannot be found.
 */
suspend fun EventDataRepository.getMarketChangesForSelection(selection: OddSelection): MarketSubscription? {
    // The event id is sent as a string, and any response other than ApiSuccess yields null.
    val fixtureResponseApi = this.getFixture(selection.eventId.toString()).result
    return when (fixtureResponseApi) {
        is ApiSuccess -> {
            try {
                // A cast failure or a malformed body is caught below and also yields null, which
                // the caller treats as closed.
                val fixtureResponse: FixtureResponse = fixtureResponseApi.data as FixtureResponse
                val matchLevelSub = fixtureResponse.payload.fixture
                // The first market containing the selection id is used, and if none matches the
                // result is null.
                val market = matchLevelSub.markets.firstOrNull { market ->
                    market.selections.any { it.id == selection.selectionId }
                }
                market?.let {
                    MarketSubscription(
                        id = market.id, fixtureId = matchLevelSub.id.toLong(),
                        status = market.status, selections = market.selections
                    )
                }
            } catch (e: Exception) {
                Logger.error("====>>> Unable to update odds for selections, marking it as closed.")
                null
            }
        }
        else -> null
    }
}

/**
 * Use to compare old vs new odds for a selection to assume what the updated value will appear as
 * in-app. Will be classed as either:
 *
 * - Odds Increased
 * - Odds Decreased
 * - Odds No Change
 * - Odds Closed
 * - Odds Suspended
 * - Points Change
 *
 * @param oldAmericanOdds [Int] old American odds value of the selection.
 * @param newAmericanOdds [Int] new American odds value of the selection.
 * @param oldPoints [Float] old point value associated to the selection.
 * @param newPoints [Float] new point value associated to the selection.
 * @param newMarketStatus [RawMarketStatus] status of the selection.
 * @param oldOddsState [OddsState] determines if the users selection has been modified previously.
 *
 * @return the new [OddsState] of the selection.
 */
private fun getNewOddsState(
    oldAmericanOdds: Int,
    newAmericanOdds: Int,
    oldPoints: Float?,
    newPoints: Float?,
    newMarketStatus: RawMarketStatus,
    oldOddsState: OddsState,
): OddsState {

    // Odds are compared after the sign is removed, so for example -150 and +150 both become 150
    // and count as equal.
    if (oldAmericanOdds == -1 || newAmericanOdds == -1) { // invalid odds, don't do anything
        return OddsState.NO_CHANGE
    }

    val comparisonResult = newAmericanOdds.compareTo(oldAmericanOdds)
    // If either point value is missing, points count as unchanged.
    val comparisonOfPoints = if (oldPoints != null && newPoints != null) {
        newPoints.compareTo(oldPoints)
    } else {
        0
    }

    // Branch order matters: a closed or suspended market overrides any odds movement, and rising
    // odds win over falling ones.
    return when {
        newMarketStatus == RawMarketStatus.CLOSED -> OddsState.CLOSED
        newMarketStatus == RawMarketStatus.SUSPENDED -> OddsState.SUSPENDED
        // An earlier increase is kept while the odds stay equal, so the indicator does not reset
        // on a repeated update.
        comparisonResult > 0 || (comparisonResult == 0 && oldOddsState == OddsState.INCREASED) -> OddsState.INCREASED
        // Unlike the increase case, an earlier decrease is kept even when the odds have since
        // risen, as long as they have not risen.
        comparisonResult < 0 || oldOddsState == OddsState.DECREASED -> OddsState.DECREASED
        // Points changes are reported only when the odds themselves did not move.
        comparisonOfPoints != 0 || oldOddsState == OddsState.POINTS_CHANGE -> OddsState.POINTS_CHANGE
        else -> OddsState.NO_CHANGE
    }
}

/**
 * Retrieves the latest odds for the provided [selections] by launching a coroutine per selection
 * in the [ViewModel]'s scope. Should only be called within a ViewModel.
 *
 * @param selections [List] collection of [OddSelection]'s found within the repository.
 */
fun ViewModel.retrieveLatestOddsForSelections(
    selections: List<OddSelection>,
    eventDataRepository: EventDataRepository,
    oddSelectionDao: OddSelectionDao
) {
    // Each selection gets its own coroutine, so one failed lookup does not block the others and
    // the order in which they finish is not fixed.
    selections.forEach { oddSelection ->
        // SGP selections can be ignored
        if (oddSelection.legs.isEmpty()) {
            // The coroutine runs in viewModelScope, so it is cancelled together with the
            // ViewModel.
            viewModelScope.launch(Dispatchers.IO) {
                val marketChanges =
                    eventDataRepository.getMarketChangesForSelection(
                        selection = oddSelection
                    )
                // A null result covers a failed request, a parse error and a market missing from
                // the fixture, and all three mark the selection as closed.
                if (marketChanges != null) {
                    oddSelectionDao.applyMarketChangesForSelection(
                        marketChanges,
                        oddSelection.selectionId
                    )
                } else {
                    // Could not find the selection's market;
                    // marking as closed so that it cant be placed with incorrect odds.
                    oddSelectionDao.upsertAll(
                        OddSelectionEntity.Factory.create(
                            oddSelection.copy(
                                oddsState = OddsState.CLOSED,
                            )
                        )
                    )
                }
            }
        }
    }
}
