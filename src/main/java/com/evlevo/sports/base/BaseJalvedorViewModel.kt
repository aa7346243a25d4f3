/*
 * Keeps the bet slip state shared by betting screens. The selections list mirrors the rows stored
 * through the DAO, collected from init, and the error, odds-change, purchase, max-wager and haptic
 * results are exposed as flows for the UI to observe. pollJalvedorEndpoint turns the server's
 * answer for a submitted slip into one of those results, and it clears the submitting flag
 * whenever it stops. The odds-acceptance preference kept in SharedPreferences decides both how
 * checkJalvedorIsStillValid compares two snapshots and whether createBetRequest sends an
 * oddsAcceptance value.
 */
package com.evlevo.sports.base

import android.content.SharedPreferences
import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.jalvedor.SupportedBetType
import com.evlevo.models.api.jalvedor.betslipresponse.BetResult
import com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.BetType
import com.evlevo.models.enums.JalvedorResultType
import com.evlevo.models.enums.OddsChangePreference
import com.evlevo.models.enums.OddsState
import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.model.MaxWagerLimit
import com.evlevo.sports.util.extensions.CurrencyExtensions
import com.evlevo.sports.util.extensions.Extensions
import jalvedor.dao.OddSelectionDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import network.ApiResponse
import holder.NetworkApiHolder
import app.http.ApiFailure
import app.http.ApiSuccess
import app.http.ConfigRequest
import app.velderio.betting.BettingEndpoints
import bets.BetRequest
import viewmodel.BaseViewModel

private const val DEFAULT_INITIAL_ODDS = 0

private const val DEFAULT_LATEST_ODDS = -1

abstract class BaseJalvedorViewModel(
    internal val dao: OddSelectionDao,
    private val sharedPreferences: SharedPreferences,
    private val jalvedorRepository: BettingEndpoints,
) : BaseViewModel() {
    /**
     * Plain flag read synchronously by isBetSubmitting(), set alongside the shared flow in
     * updateIsBetSubmitting.
     */
    private var _isBetSubmitting: Boolean = false

    companion object {
        private const val PREF_QUICK_ACCEPTANCE = "PREF_QUICK_ACCEPTANCE"
        private const val PREF_ODDS_ACCEPTANCE = "PREF_ODDS_ACCEPTANCE"
        private const val PREF_FAILED_BET_COUNT = "PREF_FAILED_BET_COUNT"
    }

    // Selections currently in the jalvedor
    private val _selections = MutableStateFlow<List<OddSelection>?>(null)

    /**
     * Null until the DAO first emits. getCurrentJalvedorSnapshot returns an empty list in that
     * case.
     */
    val selections: StateFlow<List<OddSelection>?> = _selections
    fun getCurrentJalvedorSnapshot() = _selections.value ?: listOf()

    // Whether the jalvedor is in edit mode
    private val _editJalvedor = MutableStateFlow<Boolean?>(null)
    val editJalvedor: StateFlow<Boolean?> = _editJalvedor

    /**
     * The first toggle from the unset (null) state turns edit mode on, and later toggles flip it.
     */
    fun toggleJalvedorEdit() {
        val currentlyEditing = _editJalvedor.value
        if (currentlyEditing == null) {
            _editJalvedor.value = true
        } else {
            _editJalvedor.value = !currentlyEditing
        }
    }

    fun resetEditState() {
        _editJalvedor.value = false
    }

    // Emits whether the odds of the selections have changed
    private val _oddsChanged = MutableSharedFlow<Boolean>()

    /**
     * Has no replay, so a value emitted while nothing collects is dropped rather than delivered
     * later.
     */
    val oddsChanged: SharedFlow<Boolean> = _oddsChanged

    /**
     * Returns the launched Job so a caller can wait for the emission or cancel it.
     */
    fun clearOddsChangeError(): Job =
        viewModelScope.launch {
            _oddsChanged.emit(false)
        }

    // Error handling for the jalvedor
    val _generalPurchaseError = MutableStateFlow<JalvedorErrorType?>(null)
    val generalPurchaseError: StateFlow<JalvedorErrorType?> = _generalPurchaseError

    /**
     * Set only by notifyPriceChanged and read by getWagerStringFormat for the removed-selection
     * strings.
     */
    private var closedSelectionsCount: Int = 0

    private val _jalvedorError = MutableStateFlow<String?>(null)
    val jalvedorError: StateFlow<String?> = _jalvedorError

    // Bet Placed succesfully Comfirmation
    val _purchaseCompleted = MutableStateFlow<JalvedorResponse?>(null)
    val purchaseCompleted: StateFlow<JalvedorResponse?> = _purchaseCompleted

    private val _isBetSubmittingShared = MutableSharedFlow<Boolean>()

    val isBetSubmittingShared: SharedFlow<Boolean> = _isBetSubmittingShared

    /**
     * The flow emission is launched on IO and reaches collectors later, while the plain flag
     * changes before this returns.
     */
    fun updateIsBetSubmitting(value: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _isBetSubmittingShared.emit(value)
        }
        _isBetSubmitting = value
    }

    fun isBetSubmitting(): Boolean = _isBetSubmitting

    // Max wager limit error handling
    private val _maxWagerLimits = MutableStateFlow<List<MaxWagerLimit>?>(null)
    val maxWagerLimits: StateFlow<List<MaxWagerLimit>?> = _maxWagerLimits
    fun clearMaxWagerLimits() { _maxWagerLimits.value = null }

    // Haptic feedback handling
    val _hapticFeedback = MutableStateFlow<Int?>(null)
    val hapticFeedback: StateFlow<Int?> = _hapticFeedback

    /**
     * Every change to the stored rows replaces the selections list, so removeBet and clearJalvedor
     * only touch the DAO and rely on this collector to update the state.
     */
    init {
        viewModelScope.launch {
            dao.observeAll()
                .collectLatest { selections ->
                    selections
                        .map { it.toOddSelection() }
                        .also { _selections.value = it }
                }
        }
    }

    /**
     * Hook for subclasses, called by removeBet with the removed selection's id. It does nothing
     * here.
     */
    open fun deductWager(selectionId: String) { }

    fun clearJalvedor() {
        viewModelScope.launch(Dispatchers.IO) {
            dao.deleteAll()
        }
    }

    /**
     * When logged in, the wager is parsed after its currency prefix is removed and formatted to
     * two decimals into baseString. A zero or unparsable wager returns baseString unformatted.
     */
    fun formatStringForWager(
        baseString: String,
        wager: String,
        loggedOutString: String,
        loggedIn: Boolean,
    ): String {
        if (loggedIn) {
            try {
                val doubleWager = with(CurrencyExtensions) { wager.removeCurrencyPrefix() }.toDouble()

                if (doubleWager != 0.0) {
                    return String.format(baseString, with(CurrencyExtensions) { doubleWager.to2dp() })
                } else {
                    return baseString
                }
            } catch (e: NumberFormatException) {
                return baseString
            }
        } else {
            return loggedOutString
        }
    }

    /**
     * Returns a string resource id with its format argument, which is null, one value or an array.
     * For example, wager "12.5" with no error gives place_bets_for_x with "12.50". With a CLOSED
     * error and two closed selections it gives the with_amount variant with ["12.50", 2].
     */
    fun getWagerStringFormat(wager: String): Pair<Int, Any?> {
        // An empty wager or exactly "0.0" skips parsing and picks the text from the current error.
        // Other zero forms such as "0" parse to 0.0 and fall to the zero cases below.
        if (wager.isNotEmpty() && wager != "0.0") {
            try {
                val amountString = with(CurrencyExtensions) { wager.removeCurrencyPrefix() }
                val doubleWager = amountString.toDouble()
                val wagerWith2Dp = String.format("%.2f", doubleWager)

                return if (_generalPurchaseError.value == JalvedorErrorType.CLOSED) {
                    if (doubleWager == 0.0) {
                        R.string.place_bets_with_some_selection_removed to closedSelectionsCount
                    } else {
                        R.string.place_bets_with_some_selection_removed_with_amount to
                                arrayOf(wagerWith2Dp, closedSelectionsCount)
                    }
                } else {
                    if (doubleWager == 0.0) {
                        R.string.place_bets to null
                    } else {
                        R.string.place_bets_for_x to wagerWith2Dp
                    }
                }
            } catch (e: NumberFormatException) {
                return R.string.place_bets to null
            }
        } else {
            return when (_generalPurchaseError.value) {
                JalvedorErrorType.PRICE_CHANGE -> R.string.accept_changes_and_place_bet to null
                JalvedorErrorType.CLOSED -> {
                    val numberOfSelections = _selections.value?.size ?: 0
                    // With a single closed selection the button offers to remove it instead of
                    // placing bets.
                    if (numberOfSelections > 1) {
                        R.string.place_bets_with_some_selection_removed to closedSelectionsCount
                    } else {
                        R.string.remove_selection to null
                    }
                }

                else -> R.string.place_bets to null
            }
        }
    }

    /**
     * False while the selections have not loaded yet.
     */
    fun isAtLeastOneSelectionOddsChanged(): Boolean {
        return _selections.value?.any {
            it.oddsState != OddsState.NO_CHANGE
        } ?: false
    }

    /**
     * Clears only the PRICE_CHANGE, CLOSED and SUSPENDED errors, and only when every selection is
     * back to NO_CHANGE. An empty list counts as unchanged, while an unloaded (null) list leaves
     * the error as it is.
     */
    fun clearGeneralPurchaseError() {
        val allSelectionsUnchanged =
            _selections.value?.all { it.oddsState == OddsState.NO_CHANGE } ?: false

        if (allSelectionsUnchanged) {
            val generalPurchaseError = _generalPurchaseError.value

            if (generalPurchaseError == JalvedorErrorType.PRICE_CHANGE ||
                generalPurchaseError == JalvedorErrorType.CLOSED ||
                generalPurchaseError == JalvedorErrorType.SUSPENDED
            ) {
                _generalPurchaseError.value = null
            }
        }
    }

    fun clearJalvedorErrors() {
        _jalvedorError.value = null
    }

    /**
     * Precedence is SUSPENDED, then CLOSED, then PRICE_CHANGE. For example, two CLOSED and one
     * NO_CHANGE selection give CLOSED with closedSelectionsCount 2. The reject haptic is only set
     * on API 30 and above, where that constant exists.
     */
    fun notifyPriceChanged() {
        val atLeastOneSuspended =
            _selections.value?.any { it.oddsState == OddsState.SUSPENDED } ?: false

        if (atLeastOneSuspended) {
            _generalPurchaseError.value = JalvedorErrorType.SUSPENDED
        } else if (_selections.value?.any { it.oddsState == OddsState.CLOSED } == true) {
            _generalPurchaseError.value = JalvedorErrorType.CLOSED
            closedSelectionsCount = _selections.value?.groupingBy {
                it.oddsState
            }?.eachCount()?.get(OddsState.CLOSED) ?: 0
        } else {
            _generalPurchaseError.value = JalvedorErrorType.PRICE_CHANGE
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            _hapticFeedback.value = HapticFeedbackConstants.REJECT
        }
    }

    /**
     * Polls the jalvedor endpoint once per second for at most 100 attempts, about 100 seconds,
     * before giving up with a GENERIC error. A success response only ends the loop when its code
     * is 200. Any other success code is polled again without touching the submitting flag.
     */
    suspend fun pollJalvedorEndpoint(jalvedorId: String) {
        var tries = 0
        var keepPolling = true

        Logger.instance.info("Starting to poll jalvedor")

        while (keepPolling) {
            Logger.instance.info("Polling jalvedor endpoint, attempt: $tries")

            val jalvedorResponse: ApiResponse<JalvedorResponse> =
                NetworkApiHolder.networkApi.execute(
                    ConfigRequest(mapOf("jalveDorId" to jalvedorId)),
                    jalvedorRepository.jalvedorEndpoint,
                    null,
                    JalvedorResponse::class.java,
                )

            // Only a success with code 200 ends the loop. A success with any other code falls
            // through to the retry count and the delay.
            when (jalvedorResponse.result) {
                is ApiSuccess -> {
                    if (jalvedorResponse.code == 200) {
                        Logger.instance.info("Received 200 from jalvedor endpoint")

                        val purchase =
                            with(Extensions) { jalvedorResponse.result.castSuccess() }
                                .value as JalvedorResponse

                        // An odds change takes precedence over success, so a response holding both
                        // a changed-odds bet and a successful bet emits oddsChanged(true) and
                        // leaves purchaseCompleted unset.
                        if (isAtLeastOneOddChanged(purchase.bets)) {
                            viewModelScope.launch {
                                _oddsChanged.emit(true)
                            }
                        } else if (isAtLeastOneBetSuccessful(purchase.bets)) {
                            _purchaseCompleted.value = purchase
                            viewModelScope.launch {
                                _oddsChanged.emit(false)
                            }
                        } else {
                            // With no success and no odds change, max-wager limits are collected
                            // from every bet, and the first bet's result message becomes the error
                            // text.
                            handleMaxWagerErrors(purchase.bets)

                            _jalvedorError.value = purchase.bets[0].result.message

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                _hapticFeedback.value = HapticFeedbackConstants.REJECT
                            }
                        }

                        updateIsBetSubmitting(false)

                        keepPolling = false
                    }
                }

                is ApiFailure -> {
                    Logger.instance.error(
                        "Jalvedor endpoint polling failed: ${with(Extensions) { jalvedorResponse.result.castFailure() }.error}",
                    )

                    updateIsBetSubmitting(false)
                }
            }

            // Counted after each attempt, so the limit triggers right after the 100th request.
            tries++

            if (tries >= 100) {
                Logger.instance.error("Jalvedor polling exceeded max number of tries")

                updateIsBetSubmitting(false)

                keepPolling = false

                _generalPurchaseError.value = JalvedorErrorType.GENERIC

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    _hapticFeedback.value = HapticFeedbackConstants.REJECT
                }
            }

            // Also runs after the final attempt, so the function returns about one second after
            // the loop is told to stop.
            delay(1000)
        }
    }

    /**
     * Deletion happens asynchronously on IO, and the selections list changes only when the DAO
     * collector sees it. An out-of-range index just prints a message and deletes nothing.
     */
    fun removeBet(index: Int) {
        val selections = _selections.value

        if (selections != null) {
            try {
                val selection = selections[index]

                viewModelScope.launch(Dispatchers.IO) {
                    dao.delete(
                        selection.eventId,
                        selection.selectionId,
                        selection.selectedMarketType,
                    )
                }

                deductWager(selections[index].selectionId)
            } catch (e: IndexOutOfBoundsException) {
                println("Unable to remove the selection at index $index")
            }
        }
    }

    /**
     * A read followed by a separate write, so two overlapping calls can add only one to the count.
     */
    fun increaseFailedBetPlacementCount() {
        val currentCount = retrieveFailedBetPlacementCount()
        sharedPreferences.edit {
            putInt(PREF_FAILED_BET_COUNT, currentCount + 1)
        }
    }

    fun saveQuickAcceptancePreference(changed: Boolean) {
        sharedPreferences.edit {
            putBoolean(PREF_QUICK_ACCEPTANCE, changed)
        }
    }

    fun saveOddsAcceptancePreference(oddsPref: OddsChangePreference) {
        sharedPreferences.edit {
            putString(PREF_ODDS_ACCEPTANCE, oddsPref.name)
        }
    }

    fun resetQuickAcceptancePreference() {
        sharedPreferences.edit {
            putBoolean(PREF_QUICK_ACCEPTANCE, false)
        }
    }

    fun retrieveQuickAcceptancePreference(): Boolean =
        sharedPreferences.getBoolean(PREF_QUICK_ACCEPTANCE, false)

    /**
     * Defaults to EXACT when nothing is stored. valueOf throws IllegalArgumentException if the
     * stored name is not an OddsChangePreference constant.
     */
    fun retrieveOddsAcceptancePreference(): OddsChangePreference {
        val retrievedString = sharedPreferences.getString(PREF_ODDS_ACCEPTANCE, "EXACT") ?: "EXACT"
        return OddsChangePreference.valueOf(retrievedString)
    }

    fun resetFailedBetPlacementCount() {
        sharedPreferences.edit {
            putInt(PREF_FAILED_BET_COUNT, 0)
        }
    }

    fun retrieveFailedBetPlacementCount(): Int = sharedPreferences.getInt(PREF_FAILED_BET_COUNT, 0)

    /**
     * The count is incremented before it is read, and the threshold is 1, so the value checked is
     * at least 1 on every call. This returns true and resets the count to 0 each time.
     */
    fun shouldPromptToChangeSetting(): Boolean {
        // Only reset count if prompted.
        val optimalNumberForPrompting = 1
        increaseFailedBetPlacementCount()

        return retrieveFailedBetPlacementCount().let {
            val promptToChangeSetting = it >= optimalNumberForPrompting
            if (promptToChangeSetting) {
                resetFailedBetPlacementCount()
            }
            promptToChangeSetting
        }
    }

    /**
     * Success is recognised purely by the result key string.
     */
    private fun isAtLeastOneBetSuccessful(bets: List<BetResult>): Boolean =
        bets.any { betResult ->
            betResult.result.key == "sbk.sportsbet.validate.success"
        }

    /**
     * Either of two result keys, in-running or market, counts as an odds change.
     */
    private fun isAtLeastOneOddChanged(bets: List<BetResult>): Boolean =
        bets.any { betResult ->
            betResult.result.key == "sbk.sportsbet.validator.error.inrunning.oddsChange" ||
                betResult.result.key == "sbk.sportsbet.validator.error.market.oddsChange"
        }

    /**
     * The label is the first selection's id for straight bets and null for other bet groups. The
     * published limits are replaced only when at least one limit was found, so earlier limits
     * otherwise remain.
     */
    private fun handleMaxWagerErrors(betResults: List<BetResult>) {
        val maxWagerLimits = mutableListOf<MaxWagerLimit>()

        for (betResult in betResults) {
            val label =
                if (betResult.bet.betTypeGroup == BetType.STRAIGHT) {
                    betResult.bet.selections
                        .first()
                        .selectionId
                } else {
                    null
                }

            when (betResult.result.findResultType()) {
                JalvedorResultType.WAGER_OVER_MAX_LIMIT -> {
                    maxWagerLimits.add(
                        MaxWagerLimit(
                            betResult.bet.betTypeGroup,
                            betResult.result.maxBetLimit ?: 0,
                            label,
                        ),
                    )
                }

                JalvedorResultType.WIN_AMOUNT_OVER_MAX_LIMIT -> {
                    // The limit is derived from the fixed win amount: with payoutOdds 1.5 it is
                    // 55000000 / 2.5 = 22000000.
                    maxWagerLimits.add(
                        MaxWagerLimit(
                            betResult.bet.betTypeGroup,
                            calculateMaxWager(
                                // hardcoded win amount in cents
                                55000000,
                                betResult.result.payoutOdds,
                            ),
                            label,
                        ),
                    )
                }

                else -> {
                    /* No-op */
                }
            }
        }

        if (maxWagerLimits.isNotEmpty()) {
            _maxWagerLimits.value = maxWagerLimits
        }
    }

    /**
     * The division is done in floating point and truncated toward zero by toLong. Missing odds
     * give 0.
     */
    fun calculateMaxWager(
        winAmountCents: Int,
        payoutOdds: Float?,
    ): Long =
        if (payoutOdds != null) {
            (winAmountCents / (payoutOdds + 1)).toLong()
        } else {
            0L
        }

    /**
     * Returns betPrice minus balance, positive when funds are short. For example, balance 10 and
     * price 25 give 15, and a missing session balance counts as 0, giving the full price.
     */
    fun calculateRequiredFunds(betPrice: Double): Double {
        val balance = Sports.sessionAPI.sessionData().value?.balance ?: 0.0
        return (balance - betPrice) * -1
    }

    // Checks whether anything has changed between two snapshots of the jalvedor
    fun checkJalvedorIsStillValid(
        initial: Array<OddSelection>,
        latest: Array<OddSelection>,
    ): Boolean {
        // Selections are compared by position, and each mismatch sets PRICE_CHANGE. A match never
        // clears an existing error.
        var isSameJalvedor = true
        // A selection removed between the snapshots leaves latest shorter; only the selections
        // both hold are compared.
        val comparedIndices = 0 until minOf(initial.size, latest.size)

        // EXACT compares odds states, HIGHER flags only a drop in American odds, and ANY skips the
        // odds check.
        when (retrieveOddsAcceptancePreference()) {
            OddsChangePreference.EXACT -> {
                Logger.instance.debug("NW-1560 comparing odds (EXACT ODDS)")

                initial.takeIf { it.isNotEmpty() && latest.isNotEmpty() }
                    ?.let {
                        for (i in comparedIndices) {
                            if (initial[i].oddsState != latest[i].oddsState) {
                                isSameJalvedor = false
                                _generalPurchaseError.value = JalvedorErrorType.PRICE_CHANGE
                            }
                        }
                    }
            }

            OddsChangePreference.ANY -> {
                Logger.instance.debug("NW-1560 comparing odds (ANY ODDS)")
            }

            OddsChangePreference.HIGHER -> {
                Logger.instance.debug("NW-1560 comparing odds (HIGHER ODDS)")

                initial.takeIf { it.isNotEmpty() && latest.isNotEmpty() }
                    ?.let {
                        // For example, initial 150 and latest 120 count as a drop, while latest
                        // 180 does not.
                        for (i in comparedIndices) {
                            // American odds are whole numbers. The defaults 0 and -1 make a
                            // missing latest value count as a drop whenever the initial value is
                            // missing or non-negative.
                            val initialOdds = initial[i].odds?.american?.toInt() ?: 0
                            val latestOdds = latest[i].odds?.american?.toInt() ?: -1

                            // compare odds as whole numbers
                            if (initialOdds > latestOdds) {
                                isSameJalvedor = false
                                _generalPurchaseError.value = JalvedorErrorType.PRICE_CHANGE
                            }
                        }
                    }
            }
        }

        // compare selection points
        for (i in comparedIndices) {
            // Points are compared under every preference, including ANY.
            if (initial[i].points != latest[i].points) {
                isSameJalvedor = false
                _generalPurchaseError.value = JalvedorErrorType.PRICE_CHANGE
            }
        }

        Logger.instance.debug("NW-1560 checkJalvedorIsStillValid result: $isSameJalvedor")

        return isSameJalvedor
    }

    /**
     * Returns null when no bet type is given. The stored preference is sent as payoutOddsPref, and
     * oddsAcceptance carries the selection's payout odds unless the preference is ANY.
     */
    fun createBetRequest(
        betSelection: SupportedBetType?,
        amount: Int,
        rewardTokenId: String? = null,
    ): BetRequest? =
        betSelection?.let { selection ->
            BetRequest(
                oddsAcceptance =
                    if (retrieveOddsAcceptancePreference() != OddsChangePreference.ANY) {
                        selection.payoutOdds.toDouble()
                    } else {
                        null
                    },
                betType = selection.betTypeId,
                sportId = selection.sportTypeId,
                groupId = selection.betTypeGroup,
                price = amount,
                payoutOddsPref = retrieveOddsAcceptancePreference(),
                rewardTokenId = rewardTokenId,
                selections = selection.selections,
            )
        }
}
