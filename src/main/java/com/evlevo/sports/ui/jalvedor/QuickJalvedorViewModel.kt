/*
 * Backs a quick-bet screen: it keeps the typed wager as a string, turns it into stake and to-win
 * figures through WagerManager, and submits a bet for the first selection. Free bet tokens are
 * fetched on IO coroutines into a StateFlow, while the token chosen for this bet lives in
 * FreeBetsHelper.quickBetToken, which init, logout and unUseFreeBet reset to null. purchase checks
 * market state, minimum stake and selections, writing any problem to the shared purchase-error
 * flow, then builds a BetRequestBatch, submits it and hands the returned id to
 * pollJalvedorEndpoint. Every haptic value here is set only on API 30 and above, where CONFIRM and
 * REJECT exist.
 */
package com.evlevo.sports.ui.jalvedor

import android.content.SharedPreferences
import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.lifecycle.viewModelScope
import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.BetType
import com.evlevo.models.enums.OddsState
import com.evlevo.sports.Sports
import com.evlevo.sports.base.BaseJalvedorViewModel
import com.evlevo.sports.enums.OpenSelectionState
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.enums.tracking.TrackingAction
import com.evlevo.sports.enums.tracking.TrackingComponent
import com.evlevo.sports.enums.tracking.TrackingElement
import com.evlevo.sports.enums.tracking.TrackingEvent
import com.evlevo.sports.enums.tracking.TrackingLabel
import com.evlevo.sports.enums.tracking.TrackingPurpose
import com.evlevo.sports.enums.tracking.TrackingScreen
import com.evlevo.sports.util.TrackingManager
import com.evlevo.sports.util.WagerManager
import com.evlevo.sports.util.extensions.CurrencyExtensions.applyCurrencyFormat
import com.evlevo.sports.util.extensions.CurrencyExtensions.convertDollarsToCents
import com.evlevo.sports.util.extensions.CurrencyExtensions.removeCurrencyPrefix
import com.evlevo.sports.util.extensions.Extensions.castSuccess
import com.evlevo.sports.util.freebets.FreeBetsHelper
import com.evlevo.sports.util.tracking.JalvedorTracker
import jalvedor.dao.OddSelectionDao
import app.config2.OddSelectionEntity
import freebet.FreeBetTokensResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.http.ApiFailure
import app.http.ApiSuccess
import app.http.ConfigRequest
import app.velderio.betting.BettingEndpoints
import bets.BetRequestBatch

/**
 * dao and sharedPreferences go straight to the base class; wagerManager and freeBetsHelper are
 * internal properties and are also returned by public getters below.
 */
class QuickJalvedorViewModel(
    dao: OddSelectionDao,
    sharedPreferences: SharedPreferences,
    internal val wagerManager: WagerManager,
    private val jalvedorRepository: BettingEndpoints,
    internal val freeBetsHelper: FreeBetsHelper
) : BaseJalvedorViewModel(dao, sharedPreferences, jalvedorRepository) {

    private var _currentWager: String = ""

    /**
     * Null until the first load, an empty list after logout or a failed fetch, otherwise the
     * server's tokens.
     */
    private val _freeBets = MutableStateFlow<List<FreeBetToken>?>(null)

    /**
     * Null until checkForClosedOrSuspendedMarket first runs.
     */
    private val _openSelectionState = MutableStateFlow<OpenSelectionState?>(null)

    /**
     * Tags every tracked event with the QUICK_BET component.
     */
    internal val jalvedorTracker = JalvedorTracker(TrackingComponent.QUICK_BET)

    /**
     * The logged-out branch clears both values at once on the caller's thread; the logged-in
     * branch returns at once and the flow changes later.
     */
    fun updateFreeBets(loggedIn: Boolean) {
        if (loggedIn) {
            updateFreeBets()
        } else {
            _freeBets.value = emptyList()
            freeBetsHelper.quickBetToken = null
        }
    }

    private fun updateFreeBets() {
        // Assigning StateFlow.value from the IO dispatcher is allowed; if two fetches overlap,
        // whichever finishes last sets the value.
        viewModelScope.launch(Dispatchers.IO) {
            val data = retrieveFreeBetsFromServer()
            _freeBets.value = data
        }
    }

    /**
     * Yields an empty list for failure and for any other result type, so collectors cannot tell a
     * failed fetch from having no tokens.
     */
    private suspend fun retrieveFreeBetsFromServer(): List<FreeBetToken> {
        var tokens = emptyList<FreeBetToken>()

        with(jalvedorRepository) {
            val freeBetTokensResponse = networkAPI.execute(
                ConfigRequest(null),
                freeBetTokensEndpoint,
                null,
                FreeBetTokensResponse::class.java
            )

            when (freeBetTokensResponse.result) {
                is ApiSuccess -> {
                    tokens = freeBetTokensResponse.result.castSuccess().data.tokens
                }
                is ApiFailure -> {
                    Logger.logger.info("failed to retrieve free bet tokens")
                }
                else -> {
                }
            }
        }
        return tokens
    }

    /**
     * If any of the odd selections are suspended or closed the corresponding state is set,
     * otherwise all selections are open
     */
    fun checkForClosedOrSuspendedMarket(oddSelections: List<OddSelection>) {
        // SUSPENDED is checked first, so a list with both a suspended and a closed selection gives
        // SUSPENDED. An empty list matches neither any(), so it counts as all open and triggers
        // the confirm haptic.
        _openSelectionState.value = when {
            oddSelections.any { it.oddsState == OddsState.SUSPENDED } -> OpenSelectionState.SUSPENDED
            oddSelections.any { it.oddsState == OddsState.CLOSED } -> OpenSelectionState.NO_SELECTIONS_OPEN
            else -> {
                if (Build.VERSION.SDK_INT >= 30) {
                    _hapticFeedback.value = HapticFeedbackConstants.CONFIRM
                }
                OpenSelectionState.ALL_SELECTIONS_OPEN
            }
        }
    }

    /**
     * Only the local string and error are reset; WagerManager keeps whatever updateCurrentWager
     * last passed it.
     */
    fun clearCurrentWager() {
        _currentWager = ""
        _generalPurchaseError.value = null
    }

    fun clearPurchaseState() {
        _purchaseCompleted.value = null
    }

    /**
     * Resets wager text, error and purchase-completed state in one call.
     */
    fun clearWager() {
        _generalPurchaseError.value = null

        clearCurrentWager()
        clearPurchaseState()
    }

    fun getJalvedorTracker(): JalvedorTracker {
        return jalvedorTracker
    }

    fun getCurrentWager(): String {
        return _currentWager
    }

    fun getFreeBets(): StateFlow<List<FreeBetToken>?> {
        return _freeBets
    }

    fun getFreeBetsHelper(): FreeBetsHelper {
        return freeBetsHelper
    }

    fun getOpenSelectionState(): StateFlow<OpenSelectionState?> {
        return _openSelectionState
    }

    /**
     * The stripped wager is parsed to Double and sent with the selection id to calcStraightToWin;
     * its result is parsed again and formatted with applyCurrencyFormat(true). Returns null when
     * no wager is entered or the manager returns null.
     */
    fun getStraightToWin(selectionId: String): String? {
        if (getCurrentWager().isEmpty()) return null

        return wagerManager.calcStraightToWin(
            getCurrentWager().removeCurrencyPrefix().toDouble(),
            selectionId
        )?.toDouble()?.applyCurrencyFormat(true)
    }

    /**
     * Reverse of getStraightToWin: from a to-win amount it asks WagerManager for the stake, with
     * the same parsing, formatting and null cases.
     */
    fun getStraightWager(selectionId: String, toWin: String): String? {
        if (toWin.isEmpty()) return null

        return wagerManager.calcStraightWager(
            toWin.removeCurrencyPrefix().toDouble(),
            selectionId
        )?.toDouble()?.applyCurrencyFormat(true)
    }

    fun getWagerManager(): WagerManager {
        return wagerManager
    }

    fun purchase() {
        // The submitting flag is raised first, so each path that ends without a network call must
        // lower it again, as the closed branch and the final else do.
        updateIsBetSubmitting(true)

        // A null selection list counts as not closed. A closed market returns here, before any
        // wager check.
        val isClosed = selections.value?.any { it.oddsState == OddsState.CLOSED } ?: false
        if (isClosed) {
            _generalPurchaseError.value = JalvedorErrorType.CLOSED
            updateIsBetSubmitting(false)
            return
        }

        if (!freeBetsHelper.quickBetHasToken()) {
            when {
                getCurrentWager().removeCurrencyPrefix().toDoubleOrNull() == null ||
                        getCurrentWager().removeCurrencyPrefix().toDouble() < Sports.siteConfiguration.configuration.minimumBetUnitStake -> {

                    Logger.logger.debug("Wager is null or less than minimum")
                    _generalPurchaseError.value = JalvedorErrorType.MIN_WAGER

                    if (Build.VERSION.SDK_INT >= 30) {
                        _hapticFeedback.value = HapticFeedbackConstants.REJECT
                    }
                }
                else -> { _generalPurchaseError.value = null }
            }
        } else {
        // a free bet token is being used
            _generalPurchaseError.value = null
        }

        // Runs after the wager check and overwrites its result, so with no selections GENERIC wins
        // over MIN_WAGER.
        if (selections.value.isNullOrEmpty()) {
            Logger.logger.debug("No selections (selections.value.isNullOrEmpty())")
            _generalPurchaseError.value = JalvedorErrorType.GENERIC
            if (Build.VERSION.SDK_INT >= 30) {
                _hapticFeedback.value = HapticFeedbackConstants.REJECT
            }
        }

        // Any error set above sends control to the else branch, which lowers the submitting flag
        // without a request.
        if (generalPurchaseError.value == null) {
            if (Build.VERSION.SDK_INT >= 30) {
                _hapticFeedback.value = HapticFeedbackConstants.CONFIRM
            }

            Logger.logger.info("Starting purchase")

            // Runs on the main dispatcher; the suspend calls below must not block it. Nothing in
            // this coroutine clears the submitting flag on success, so pollJalvedorEndpoint is
            // expected to end it.
            viewModelScope.launch {
                // Picks the first non-nortarix bet whose first selection is the first selection of
                // the jalvedor. Only the first selection is ever bet here.
                val bet = wagerManager.betSelections.firstOrNull {
                    it.betTypeGroup != BetType.NORTARIX && it.selections[0].selectionId == selections.value?.get(0)?.selectionId
                }

                Logger.logger.info("Bet selection: $bet")

                // A chosen token supplies its value directly; otherwise the wager text is parsed
                // and passed through convertDollarsToCents; an empty wager gives 0.
                val wagerCents: Int =
                    if (freeBetsHelper.quickBetHasToken()) {
                        freeBetsHelper.quickBetTokenValue()
                    } else if (getCurrentWager().isNotEmpty()) {
                        getCurrentWager().removeCurrencyPrefix().toDouble().convertDollarsToCents()
                    } else {
                        0
                    }

                // A null request ends the coroutine and resets the submitting flag; no error is
                // shown.
                val strikeBet = createBetRequest(bet, wagerCents, freeBetsHelper.quickBetTokenId())
                    ?: return@launch updateIsBetSubmitting(false)

                // The batch holds exactly one request.
                val strikeData = BetRequestBatch(listOf(strikeBet))

                Logger.logger.info("Striking bet")

                // Suspends on the main-scope coroutine until the server answers.
                val strikeResponse = jalvedorRepository.submitStrike(strikeData)

                when (strikeResponse.result) {
                    is ApiSuccess -> {
                        Logger.logger.info("Strike bet success")

                        jalvedorTracker.trackBetPlaced()

                        // The id from the success body drives the polling; the confirm haptic is
                        // set after pollJalvedorEndpoint returns.
                        val jalveDorId = strikeResponse.result.castSuccess().data.jalveDorId

                        pollJalvedorEndpoint(jalveDorId)

                        if (Build.VERSION.SDK_INT >= 30) {
                            _hapticFeedback.value = HapticFeedbackConstants.CONFIRM
                        }
                    }
                    else -> {
                        // Failure and any other result type alike show GENERIC and lower the
                        // submitting flag.
                        Logger.logger.info("Strike bet fail")
                        _generalPurchaseError.value = JalvedorErrorType.GENERIC

                        if (Build.VERSION.SDK_INT >= 30) {
                            _hapticFeedback.value = HapticFeedbackConstants.REJECT
                        }

                        updateIsBetSubmitting(false)
                    }
                }
            }
        } else {
            // Reached only when validation set an error.
            updateIsBetSubmitting(false)
        }
    }

    /**
     * Sets the location error and reject haptic; the submitting flag and wager are not touched.
     */
    fun setGeolocationError() {
        _generalPurchaseError.value = JalvedorErrorType.RESTRICTED_ACCESS_LOCATION

        if (Build.VERSION.SDK_INT >= 30) {
            _hapticFeedback.value = HapticFeedbackConstants.REJECT
        }
    }

    // region Tracking methods

    fun trackAcceptChanges() {
        // Each tracking method sends fixed event, component, action, label, screen, element and
        // purpose values and reads the logged-in state when called. trackBetSettingsEdit,
        // trackJalvedorSort and trackViewMyBets report STRAIGHT_BET as their component; the rest
        // report QUICK_BET.
        TrackingManager.trackEvent(
            TrackingEvent.JALVEDOR_ODDS_CHANGE_ACCEPT,
            TrackingComponent.QUICK_BET,
            TrackingAction.CLICK,
            TrackingLabel.JALVEDOR_ACCEPT_CHANGES,
            null,
            TrackingScreen.JALVEDOR,
            TrackingElement.CTA,
            TrackingPurpose.SUBMIT,
            null,
            Sports.sessionAPI.isLoggedIn().value,
            null
        )
    }

    fun trackBetSettingsEdit() {
        TrackingManager.trackEvent(
            TrackingEvent.JALVEDOR_EDIT_CLICK,
            TrackingComponent.STRAIGHT_BET,
            TrackingAction.CLICK,
            TrackingLabel.JALVEDOR_EDIT,
            null,
            TrackingScreen.JALVEDOR,
            TrackingElement.TEXT,
            TrackingPurpose.OPEN,
            null,
            Sports.sessionAPI.isLoggedIn().value,
            null
        )
    }

    fun trackJalvedorSort() {
        TrackingManager.trackEvent(
            TrackingEvent.JALVEDOR_SORT_CLICK,
            TrackingComponent.STRAIGHT_BET,
            TrackingAction.CLICK,
            TrackingLabel.JALVEDOR_SORT_BETS,
            null,
            TrackingScreen.JALVEDOR,
            TrackingElement.ITEM,
            TrackingPurpose.FILTER,
            null,
            Sports.sessionAPI.isLoggedIn().value,
            null
        )
    }

    fun trackClearWager() {
        TrackingManager.trackEvent(
            TrackingEvent.JALVEDOR_CLEAR_WAGER_CLICK,
            TrackingComponent.QUICK_BET,
            TrackingAction.CLICK,
            TrackingLabel.JALVEDOR_CLEAR_WAGER,
            null,
            TrackingScreen.JALVEDOR,
            TrackingElement.ICON,
            TrackingPurpose.CLEAR,
            null,
            Sports.sessionAPI.isLoggedIn().value,
            null
        )
    }

    fun trackFreeBetsVisibility() {
        TrackingManager.trackEvent(
            TrackingEvent.JALVEDOR_FREEBETS,
            TrackingComponent.QUICK_BET,
            TrackingAction.VIEW,
            TrackingLabel.JALVEDOR_FREEBETS_VISIBILITY,
            null,
            TrackingScreen.JALVEDOR,
            TrackingElement.ICON,
            TrackingPurpose.DISPLAY,
            null,
            Sports.sessionAPI.isLoggedIn().value,
            null
        )
    }

    fun trackOddsVisibilityChange() {
        TrackingManager.trackEvent(
            TrackingEvent.JALVEDOR_ODDS_CHANGE_DURING,
            TrackingComponent.QUICK_BET,
            TrackingAction.VIEW,
            TrackingLabel.JALVEDOR_PRICE_CHANGES_DURING_BET,
            null,
            TrackingScreen.JALVEDOR,
            TrackingElement.TEXT,
            TrackingPurpose.DISPLAY,
            null,
            Sports.sessionAPI.isLoggedIn().value,
            null
        )
    }

    fun trackPriceChanges() {
        TrackingManager.trackEvent(
            TrackingEvent.JALVEDOR_ODDS_CHANGE_BEFORE,
            TrackingComponent.QUICK_BET,
            TrackingAction.VIEW,
            TrackingLabel.JALVEDOR_PRICE_CHANGES_BEFORE_BET,
            null,
            TrackingScreen.JALVEDOR,
            TrackingElement.TEXT,
            TrackingPurpose.DISPLAY,
            null,
            Sports.sessionAPI.isLoggedIn().value,
            null
        )
    }

    fun trackViewMyBets() {
        TrackingManager.trackEvent(
            TrackingEvent.JALVEDOR_MYBETS_CLICK,
            TrackingComponent.STRAIGHT_BET,
            TrackingAction.CLICK,
            TrackingLabel.JALVEDOR_VIEW,
            null,
            TrackingScreen.JALVEDOR,
            TrackingElement.CTA,
            TrackingPurpose.NAVIGATE,
            null,
            Sports.sessionAPI.isLoggedIn().value,
            null
        )
    }

    // endregion

    fun unUseFreeBet(token: FreeBetToken) {
        // Cleared at once on the caller's thread, before the database work, so a purchase started
        // right after takes the wager path.
        freeBetsHelper.quickBetToken = null

        viewModelScope.launch(Dispatchers.IO) {
            // Every stored row is scanned, and each row holding a token with the same id has it
            // removed and is written back; other rows are left alone.
            dao.getAll().forEach {
                if (it.freeBetToken?.id == token.id) {
                    it.freeBetToken = null
                    dao.upsertAll(it)
                }
            }

            // Starts its own IO coroutine for the token refresh instead of waiting here.
            updateFreeBets()
        }
    }

    fun updateCurrentWager(wager: String) {
        // With no selections only the string is stored and WagerManager is not told; blank text
        // passes null to clear the manager's stake.
        selections.value?.firstOrNull()?.let {
            if (wager.isNotBlank()) {
                wagerManager.updateQuickBetWager(wager.removeCurrencyPrefix().toDouble(), it)
            } else {
                wagerManager.updateQuickBetWager(null, it)
            }
        }

        _currentWager = wager
    }

    fun useFreeBet(oddSelection: OddSelection) {
        // The selection's own token becomes the quick-bet token; the selection is then saved
        // through OddSelectionEntity.Factory.create and the token list is fetched again.
        freeBetsHelper.quickBetToken = oddSelection.freeBetToken

        viewModelScope.launch(Dispatchers.IO) {
            dao.upsertAll(OddSelectionEntity.Factory.create(oddSelection))
            updateFreeBets()
        }
    }

    fun validateFunds() {
        // Does nothing for logged-out users; missing session data counts as a balance of 0.0.
        if (!(Sports.sessionAPI.isLoggedIn().value)) return

        val sessionData = Sports.sessionAPI.sessionData().value
        val balance = sessionData?.balance ?: 0.0

        // Funds are only checked when the wager is at or above the minimum. With a balance of
        // 20.0, a wager of 25 gives -5 and sets INSUFFICIENT_FUNDS, while 15 leaves the error as
        // it was. An empty or below-minimum wager clears only INSUFFICIENT_FUNDS and keeps any
        // other error.
        if (getCurrentWager().isNotEmpty() && !(getCurrentWager().removeCurrencyPrefix().toDouble() < Sports.siteConfiguration.configuration.minimumBetUnitStake)) {
            if ((balance - (getCurrentWager().removeCurrencyPrefix().toDouble())) < 0) {
                _generalPurchaseError.value = JalvedorErrorType.INSUFFICIENT_FUNDS
                jalvedorTracker.trackInsufficientFunds()

                if (Build.VERSION.SDK_INT >= 30) {
                    _hapticFeedback.value = HapticFeedbackConstants.REJECT
                }
            }
        } else if (generalPurchaseError.value == JalvedorErrorType.INSUFFICIENT_FUNDS) {
            _generalPurchaseError.value = null
        }
    }


    init {
        // Each new instance starts with no quick-bet token chosen in the helper.
        freeBetsHelper.quickBetToken = null
    }
}
