/*
 * Turns a bet placement response into receipt data and re-adds selections to the locally stored
 * selection list. Receipt methods match each bet in the response to an input selection by
 * comparing against the selectionId of the bet's first selection, and count or sum only bets whose
 * result resolves to SUCCESS. allSelections reads the DAO, while clearJalvedor and
 * reapplySelections write to it in coroutines on the IO dispatcher. The three trackers are keyed
 * by tracking component, and reapplySelections picks one according to the tab it is given.
 */
package com.evlevo.sports.ui.jalvedor

import androidx.lifecycle.viewModelScope
import app.config2.OddSelectionEntity
import viewmodel.BaseViewModel
import jalvedor.dao.OddSelectionDao
import com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.JalvedorResultType
import com.evlevo.models.enums.OddsState
import com.evlevo.sports.enums.JalvedorTab
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.enums.tracking.TrackingComponent
import com.evlevo.sports.repository.EventDataRepository
import com.evlevo.sports.util.QuickBetCoordinator
import com.evlevo.sports.util.RoundRobinPermutationCalculator
import com.evlevo.sports.util.extensions.Extensions.hasOnlySGPSelections
import com.evlevo.sports.util.extensions.Extensions.removeSGPSelections
import com.evlevo.sports.util.extensions.retrieveLatestOddsForSelections
import com.evlevo.sports.util.tracking.JalvedorTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class JalvedorReceiptViewModel(
    private val dao: OddSelectionDao,
    private val repository: EventDataRepository,
    private val calculator: RoundRobinPermutationCalculator,
) : BaseViewModel() {
    /**
     * Each list emitted by dao.observeAll() is mapped row by row with toOddSelection, and the flow
     * starts a new DAO collection for every collector.
     */
    val allSelections: Flow<List<OddSelection>> = channelFlow {
        dao.observeAll().collect { this.send(it.map { item -> item.toOddSelection() }) }
    }
    /**
     * reapplySelections uses the straight and nortarix trackers for their own tabs and the quick
     * tracker for any other tab, including null.
     */
    val jalvedorNortarixTracker = JalvedorTracker(TrackingComponent.NORTARIX_BET)
    val jalvedorStraightTracker = JalvedorTracker(TrackingComponent.STRAIGHT_BET)
    val jalvedorQuickTracker = JalvedorTracker(TrackingComponent.QUICK_BET)

    // Clears the jalvedor
    fun clearJalvedor() {
        // The deletion runs in viewModelScope, so this returns before the rows are gone, and the
        // work is cancelled if the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { dao.deleteAll() }
    }

    // Determine which context to show declined errors depending on SGP selections
    fun defineJalvedorErrorTypeForFailedSelections(
        failedSelections: List<OddSelection>,
    ): JalvedorErrorType {
        return if (failedSelections.hasOnlySGPSelections()) {
            JalvedorErrorType.SGP_BETS_ONLY_DECLINED
        } else {
            JalvedorErrorType.BETS_DECLINED
        }
    }

    // Returns the selections of a failed nortarix, or an empty list when it succeeded
    fun getFailedNortarixBets(
        selections: List<OddSelection>,
        jalvedorData: JalvedorResponse,
    ): List<OddSelection> {
        // Only the first bet's result is checked, so the whole response must hold at least one bet
        // and counts as a single combined bet.
        return if (jalvedorData.bets.first().result.findResultType() == JalvedorResultType.SUCCESS) {
            emptyList()
        } else {
            selections
        }
    }

    // Returns a list of failed straight bets from the jalvedor
    fun getFailedStraightBets(
        selections: List<OddSelection>,
        jalvedorData: JalvedorResponse,
    ): List<OddSelection> {
        return buildList {
            for (bet in jalvedorData.bets) {
                // A non-successful bet with no matching selection is skipped, and a selection
                // matched by two failed bets is added twice.
                if (bet.result.findResultType() != JalvedorResultType.SUCCESS) {
                    selections.find {
                        it.selectionId == bet.bet.selections
                            .first().selectionId
                    }
                        ?.let {
                            add(it)
                        }
                }
            }
        }
    }

    // Return a list of successful straight bets and a map with additional information
    fun getSuccessfulStraightBets(
        selections: List<OddSelection>,
        jalvedorData: JalvedorResponse,
    ): Pair<List<OddSelection>, Map<Int, Triple<Long, Long, Boolean>>> {
        val betsInfo =
            mutableMapOf<Int, Triple<Long, Long, Boolean>>() // Triples <Stake, Potential winning, hasFreeBet>
        val successfulSelections =
            buildList {
                for (bet in jalvedorData.bets) {
                    if (bet.result.findResultType() == JalvedorResultType.SUCCESS) {
                        selections.find {
                            it.selectionId == bet.bet.selections
                                .first().selectionId
                        }
                            ?.let { selection ->
                                add(selection)
                                // Keyed by selection uid, so if two successful bets match the same
                                // selection, the list holds it twice but the later bet's stake,
                                // payout (0 when null) and free-bet flag (true when tokenId is
                                // set) replace the earlier ones.
                                betsInfo[selection.uid] =
                                    Triple(
                                        bet.bet.amount,
                                        bet.result.potentialPayout ?: 0L,
                                        bet.bet.tokenId != null,
                                    )
                            }
                    }
                }
            }
        return successfulSelections to betsInfo
    }

    /**
     * Failed bets are left out and a missing payout counts as 0: successes paying 500 and null
     * plus one failure give 500.
     */
    fun getTotalPotentialWinnings(jalvedorData: JalvedorResponse): Long =
        jalvedorData.bets.filter { it.result.findResultType() == JalvedorResultType.SUCCESS }.sumOf {
            it.result.potentialPayout ?: 0L
        }

    /**
     * Only stakes of successful bets are added, so declined stakes never reach the receipt total.
     */
    fun getTotalWager(jalvedorData: JalvedorResponse): Long =
        jalvedorData.bets.filter { it.result.findResultType() == JalvedorResultType.SUCCESS }.sumOf {
            it.bet.amount
        }

    // Builds placeholder receipt entries for each round robin variant, repeating the first selection
    fun mockRoundRobinReceiptEntries(
        selections: List<OddSelection>,
        variants: List<Int>,
    ): List<List<OddSelection>> {
        val selection = selections.first()
        // The calculator's list is read by position, with index 0 used for variant 2, so variants
        // must start at 2 and stay in range.
        var combinationsPermuatationsList: List<Int> =
            calculator
                .getRRPermuations(selections.size)
                .toMutableList()

        // if user has selected only a subset of available variants
        if (combinationsPermuatationsList.size != variants.size) {
            // convert items in combinationsPermuatationsList to items which represent ONLY chosen
            // variants
            combinationsPermuatationsList =
                variants.map { variant ->
                    val index = variant - 2
                    // For a calculator result [6, 4, 1] and variants [2, 4], the sizes differ, so
                    // the list becomes [6, 1].
                    combinationsPermuatationsList[index]
                }
        }

        return buildList {
            // Each variant adds repeatCount lists of length variants[index], all filled with the
            // first selection; the example above yields six lists of two and one list of four.
            combinationsPermuatationsList.forEachIndexed { index, repeatCount ->
                repeat(repeatCount) {
                    val innerList =
                        MutableList(variants[index]) {
                            selection
                        }
                    add(innerList)
                }
            }
        }
    }

    fun reapplySelections(
        selections: List<OddSelection>,
        jalvedorTab: JalvedorTab? = null,
        hideQuickBet: Boolean = true,
    ) {
        // Empty input returns before quick bet cancellation and tracking, so nothing is recorded.
        if (selections.isEmpty()) return

        // hide quick bet
        if (hideQuickBet) {
            QuickBetCoordinator.cancelQuickBet()
        }

        // analytics for re-add to jalvedor
        when (jalvedorTab) {
            JalvedorTab.STRAIGHT -> jalvedorStraightTracker.trackReaddSelection()
            JalvedorTab.NORTARIX -> jalvedorNortarixTracker.trackReaddSelection()
            else -> jalvedorQuickTracker.trackReaddSelection()
        }

        // never reapply any existing SGP selections to jalvedor
        val normalizedSelections = selections.removeSGPSelections()
        viewModelScope.launch(Dispatchers.IO) {
            // Each selection is inserted in its own call, with its odds state reset to NO_CHANGE
            // so a re-added selection starts without an odds change marker.
            normalizedSelections.forEach { selection ->
                dao.insertAll(
                    OddSelectionEntity.Factory.create(
                        selection.copy(
                            oddsState = OddsState.NO_CHANGE,
                        ),
                    ),
                )
            }
        }
        // Odds are fetched for the same list with SGP selections removed, so removed SGP
        // selections are neither inserted nor refreshed.
        retrieveLatestOddsForSelections(
            normalizedSelections,
            repository,
            dao,
        )
    }

    // Check whether bet count should be shown
    fun shouldShowBetCount(
        betType: JalvedorTab,
        betCount: Int,
    ): Boolean = betType != JalvedorTab.NORTARIX && betCount > 1
}
