/*
 * Holds the wager and purchase state for a multi-tab bet slip (straight, nortarix and round robin)
 * and keeps the errors, free-bet tokens and bet-placement flag that the UI observes in step with
 * it. Wager input arrives as raw text, is kept in maps or a double, and each change emits on a
 * shared flow so observers recompute totals through WagerManager. Selection state changes feed
 * checkForClosedAndSuspendedMarkets and checkBetPlacementEnabled, which set per-tab error flows
 * and the open-selections state. Free-bet tokens are fetched from the server, reconciled against
 * tokens stored on local selections through the DAO, and republished as the available list. A
 * purchase validates wagers and funds first, then cancels any earlier placement job, snapshots the
 * slip and collects location verification into a per-tab purchase collector.
 */
package com.evlevo.sports.ui.jalvedor

import android.content.SharedPreferences
import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.lifecycle.viewModelScope
import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.OddsState
import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.base.BaseJalvedorViewModel
import com.evlevo.sports.enums.JalvedorTab
import com.evlevo.sports.enums.OpenSelectionState
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.enums.tracking.TrackingComponent
import com.evlevo.sports.enums.tracking.TrackingEvent
import com.evlevo.sports.enums.tracking.TrackingLabel
import com.evlevo.sports.util.RoundRobinPermutationCalculator
import com.evlevo.sports.util.WagerManager
import com.evlevo.sports.util.extensions.CurrencyExtensions.applyCurrencyFormat
import com.evlevo.sports.util.extensions.CurrencyExtensions.belowMinimumStake
import com.evlevo.sports.util.extensions.CurrencyExtensions.removeCurrencyPrefix
import com.evlevo.sports.util.extensions.Extensions.castSuccess
import com.evlevo.sports.util.freebets.FreeBetsHelper
import com.evlevo.sports.util.tracking.JalvedorTracker
import jalvedor.dao.OddSelectionDao
import freebet.FreeBetTokensResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.error2.GeoLocationDenied as LocationRestricted
import app.error2.Denied as LocationUnrestricted
import app.error2.GeoLocationStatus as LocationVerificationStatus
import app.error2.Allowed as LocationVerified
import app.http.ApiSuccess
import app.http.ConfigRequest
import app.velderio.betting.BettingEndpoints
import app.config2.OddSelectionEntity

class JalvedorViewModel(
    dao: OddSelectionDao,
    sharedPreferences: SharedPreferences,
    private val calculator: RoundRobinPermutationCalculator,
    internal val wagerManager: WagerManager,
    internal val jalvedorRepository: BettingEndpoints,
    internal val freeBetsHelper: FreeBetsHelper
): BaseJalvedorViewModel(dao, sharedPreferences, jalvedorRepository) {

    /**
     * Nortarix stake as a plain number, already stripped of its currency prefix; 0.0 when the
     * input is empty or after clearing.
     */
    internal var _totalNortarixWager = 0.0
    /**
     * No replay, so an emission made while nothing is collecting is dropped; every wager mutation
     * below emits true, never false.
     */
    internal val _wagerUpdated: MutableSharedFlow<Boolean> = MutableSharedFlow()
    /**
     * Tokens offered to the user; null until the first fetch, empty when logged out, and never
     * includes tokens already attached to a selection or the nortarix.
     */
    private val _freeBets = MutableStateFlow<List<FreeBetToken>?>(null)
    /**
     * Straight stakes keyed by selection id, holding the raw input text including any currency
     * prefix; var because fillInBlankStraightWagers swaps in a sorted copy.
     */
    internal var _straightWagers = mutableMapOf<String, String>()
    /**
     * Every uid passed to updateStraightsWager in call order, duplicates kept; getPreviousUids
     * removes duplicates on read.
     */
    private val _previousUids: MutableList<Int> = mutableListOf()
    private val _onPurchaseTab = MutableStateFlow<JalvedorTab?>(null)
    internal val _straightsPurchaseError = MutableStateFlow<JalvedorErrorType?>(null)
    internal val _nortarixPurchaseError = MutableStateFlow<JalvedorErrorType?>(null)
    /**
     * Keyed by the UI row index plus two, so row 0 is stored under key 2;
     * calculateTotalRoundRobinWager undoes the offset.
     */
    private val _roundRobinVariantEntries: MutableMap<Int, String> = mutableMapOf()
    /**
     * One tracker per tab, so events carry the matching tracking component.
     */
    internal val jalvedorNortarixTracker = JalvedorTracker(TrackingComponent.NORTARIX_BET)
    internal val jalvedorStraightTracker = JalvedorTracker(TrackingComponent.STRAIGHT_BET)
    /**
     * Mirrors the last value sent on the flow below so callers can read it synchronously.
     */
    internal var betPlacementEnabledValue = false
    private val _betPlacementEnabledFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    internal val _restrictedAccessReason = MutableStateFlow<String?>(null)

    /**
     * Guards against overlapping free-bet refreshes; volatile because it is read on the caller's
     * thread and written inside an IO coroutine.
     */
    @Volatile
    private var updateFreeBetsIsRunning = false
    /**
     * The single in-flight purchase coroutine; each new purchase cancels it before starting its
     * own.
     */
    private var placeBetJob: Job? = null

    /**
     * Pairs the open-selection state with the number of closed selections, which is only non-zero
     * for SOME_SELECTIONS_OPEN.
     */
    private val _openSelectionsState: MutableStateFlow<Pair<OpenSelectionState, Int>?> = MutableStateFlow(null)

    /**
     * Stale token cleanup runs off the main thread, and the helper is given a callback so it can
     * trigger a free-bet refresh here.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            clearStaleFreeBetTokens(dao)
        }
        freeBetsHelper.updateFreeBetsCallback = { updateFreeBets() }
    }

    fun getWagerUpdated(): SharedFlow<Boolean> = _wagerUpdated

    fun getNortarixPurchaseError(): StateFlow<JalvedorErrorType?> = _nortarixPurchaseError

    fun getStraightsPurchaseError(): StateFlow<JalvedorErrorType?> = _straightsPurchaseError

    fun getFreeBets(): StateFlow<List<FreeBetToken>?> = _freeBets

    fun getOnPurchaseTab(): StateFlow<JalvedorTab?> = _onPurchaseTab

    fun getNortarixFreeBetToken(): StateFlow<FreeBetToken?> = freeBetsHelper.nortarixTokenStateFlow

    fun getTotalNortarixWager(): Double = _totalNortarixWager

    /**
     * Computing the total also purges wagers whose selection is no longer open, as a side effect
     * of calculateTotalStraightsWager.
     */
    fun getTotalStraightsWager(): Double {
        return calculateTotalStraightsWager(_straightWagers, getAllOpenSelectionIds())
    }

    fun getWagerManager(): WagerManager = wagerManager

    fun getFreeBetsHelper(): FreeBetsHelper = freeBetsHelper

    fun getStraightWagers(): Map<String, String> = _straightWagers

    fun getPreviousUids(): List<Int> = _previousUids.distinct()

    fun getBetPlacementEnabled(): SharedFlow<Boolean> = _betPlacementEnabledFlow

    fun getBetPlacementEnabledValue(): Boolean = betPlacementEnabledValue

    fun getJalvedorNortarixTracker(): JalvedorTracker = jalvedorNortarixTracker

    fun getJalvedorStraightTracker(): JalvedorTracker = jalvedorStraightTracker

    fun getRestrictedAccessReason(): StateFlow<String?> = _restrictedAccessReason

    fun getOpenSelectionState(): StateFlow<Pair<OpenSelectionState, Int>?> = _openSelectionsState

    // round robin methods

    fun getRoundRobinVariantEntries(): Map<Int, String> = _roundRobinVariantEntries

    /**
     * Stores the entry under index + 2; for example a stake typed into row 1 ends up under key 3.
     */
    fun updateRoundRobinEntry(entry: String, index: Int) {
        _roundRobinVariantEntries[index + 2] = entry
        viewModelScope.launch {
            _wagerUpdated.emit(true)
        }
    }

    fun clearRoundRobinEntries() {
        _roundRobinVariantEntries.clear()
    }

    /**
     * Returns the keys that have non-empty text in ascending order, e.g. entries at keys 4 and 2
     * give [2, 4]; other tabs get null.
     */
    fun getRoundRobinEntries(tab: JalvedorTab) : IntArray? {
        if (tab == JalvedorTab.ROUND_ROBIN) {
            val roundRobinVariantEntries = getRoundRobinVariantEntries().filter { it.value.length > 0 }
            return roundRobinVariantEntries.keys.sorted().toIntArray()
        }
        return null
    }

    /**
     * Removing the key rather than blanking it means the selection no longer counts toward
     * areStraightWagersComplete until a value is entered again.
     */
    override fun deductWager(selectionId: String) {
        _straightWagers.remove(selectionId)

        // notify observers that the wagers changed
        viewModelScope.launch {
            _wagerUpdated.emit(true)
        }
    }

    /**
     * An empty input counts as a zero stake and never raises MIN_WAGER; a non-empty one is parsed
     * after prefix removal.
     */
    fun updateNortarixWager(wagerInput: String) {
        _totalNortarixWager = if (wagerInput.isNotEmpty()) {
            wagerInput.removeCurrencyPrefix().toDouble()
        } else {
            0.0
        }

        if (wagerInput.isNotEmpty() && wagerInput.belowMinimumStake()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                _hapticFeedback.value = HapticFeedbackConstants.REJECT
            }
            _nortarixPurchaseError.value = JalvedorErrorType.MIN_WAGER
        } else {
            // Leaving the minimum-stake error only clears MIN_WAGER; any other error is cleared
            // only when every selection reports NO_CHANGE, and a null selection list clears
            // nothing here.
            if (_nortarixPurchaseError.value == JalvedorErrorType.MIN_WAGER) {
                _nortarixPurchaseError.value = null
            } else if ((selections.value?.all { it.oddsState == OddsState.NO_CHANGE } == true)) {
                _nortarixPurchaseError.value = null
            }
        }

        viewModelScope.launch {
            _wagerUpdated.emit(true)
        }
    }

    /**
     * The uid is recorded before the wager so getPreviousUids reflects every row that has been
     * edited.
     */
    fun updateStraightsWager(wagerInput: String, selectionId: String, uid: Int) {
        _previousUids.add(uid)
        _straightWagers[selectionId] = wagerInput
        viewModelScope.launch {
            _wagerUpdated.emit(true)
        }
    }

    /**
     * Sums non-empty wagers for the given ids only, treating unparsable text as 0, then prunes
     * wagers for ids not in the list. Example: wagers {a: "2.00", b: "", c: "3.00"} with ids [a,
     * b] gives 2.0 and removes c from the stored straight wagers.
     */
    fun calculateTotalStraightsWager(
        wagers: Map<String, String>,
        selectionIds: List<String>
    ): Double {
        val nonEmptyStraightWagers = wagers.filter {
            it.value.isNotEmpty() && selectionIds.contains(it.key)
        }
        val result: Double = nonEmptyStraightWagers.values.sumOf {
            var bigDecimalValue = 0.0

            try {
                bigDecimalValue = it.removeCurrencyPrefix().toDouble()
            } catch (e: NumberFormatException) {
                return@sumOf bigDecimalValue
            }
            return@sumOf bigDecimalValue
        }
        // Pruning runs after the sum is taken, so the value returned already excludes the removed
        // keys through the filter above.
        purgeRemovedSelections(wagers, selectionIds)

        return result
    }

    /**
     * Resets every tab's wagers, the purchase result and all three error flows; the nortarix and
     * straight clears also push zero totals to WagerManager.
     */
    fun clearAllWagers() {
        clearRoundRobinEntries()
        clearNortarixWager()
        clearStraightsWagers()
        clearPurchaseState()
        clearErrors()
    }

    fun clearNortarixWager() {
        _totalNortarixWager = 0.0
        wagerManager.updateNortarixWager(getTotalNortarixWager())
    }

    fun clearPurchaseState() {
        _purchaseCompleted.value = null
    }

    /**
     * Runs after clearing, so WagerManager receives 0.0 for straights.
     */
    fun clearStraightsWagers() {
        _straightWagers.clear()
        wagerManager.updateStraightsWager(getTotalStraightsWager())
    }

    private fun clearErrors() {
        _nortarixPurchaseError.value = null
        _straightsPurchaseError.value = null
        _generalPurchaseError.value = null
    }

    /**
     * Every selection that is not CLOSED counts as open, including SUSPENDED ones; a null
     * selection list yields no ids.
     */
    private fun getAllOpenSelectionIds(): List<String> =
        selections.value?.filter { it.oddsState != OddsState.CLOSED }?.map { it.selectionId }
            ?: emptyList()

    /**
     * Keys are removed from the stored straight wagers, not from the passed map, which only
     * supplies the keys to check.
     */
    fun purgeRemovedSelections(
        wagers: Map<String, String>,
        selectionIds: List<String>
    ) {
        val wagerSelectionIdsToRemove = wagers.keys.filter {
            !selectionIds.contains(it)
        }
        wagerSelectionIdsToRemove.map {
            _straightWagers.remove(it)
        }

        // True when no non-blank wager exists or the straight wagers are complete; only then is an
        // ATTENTION_REQUIRED error dropped, leaving other errors in place.
        val isEmpty = getStraightWagers().values.none { it.isNotBlank() && !areStraightWagersComplete() }
        if (isEmpty) {
            if (_straightsPurchaseError.value == JalvedorErrorType.ATTENTION_REQUIRED) {
                _straightsPurchaseError.value = null
            }
        }
    }

    /**
     * Gives every listed selection a zero stake when it has no entry or a blank one, leaving
     * existing amounts untouched.
     */
    fun fillInBlankStraightWagers(selections: List<OddSelection>) {
        val selectionIds = selections.map { it.selectionId }
        selectionIds.forEach {
            if (!_straightWagers.containsKey(it) || (_straightWagers[it] != null && _straightWagers[it]!!.isBlank())) {
                _straightWagers[it] = "$ 0.00"
            }
        }
        // Replaces the map with a copy sorted by selection id, so a map returned earlier by
        // getStraightWagers no longer sees later updates.
        _straightWagers = _straightWagers.toSortedMap()
    }

    /**
     * Passes the raw text map on to WagerManager and formats its result as currency, or null when
     * it returns null.
     */
    fun getTotalPotentialWinForStraights(): String? {
        return wagerManager.calcTotalPotentialWinForStraights(getStraightWagers())
            ?.toDouble()?.applyCurrencyFormat()
    }

    fun trackTabSwitching(tab: JalvedorTab) {
        when(tab) {
            JalvedorTab.STRAIGHT -> {
                jalvedorStraightTracker.trackTabSwitching(TrackingLabel.JALVEDOR_STRAIGHT)
            }
            JalvedorTab.NORTARIX -> {
                jalvedorNortarixTracker.trackTabSwitching(TrackingLabel.JALVEDOR_NORTARIX)
            }
            else -> {}
        }
    }

    fun trackLogin(tab: JalvedorTab) {
        when(tab) {
            JalvedorTab.STRAIGHT -> {
                jalvedorStraightTracker.trackLogin()
            }
            JalvedorTab.NORTARIX -> {
                jalvedorNortarixTracker.trackLogin()
            }
            else -> {}
        }
    }

    fun trackPurchase(tab: JalvedorTab) {
        when(tab) {
            JalvedorTab.STRAIGHT -> {
                jalvedorStraightTracker.trackPurchase(
                    TrackingEvent.JALVEDOR_PURCHASE_STRAIGHT,
                    TrackingLabel.JALVEDOR_STRAIGHT
                )
            }
            JalvedorTab.NORTARIX -> {
                jalvedorNortarixTracker.trackPurchase(
                    TrackingEvent.JALVEDOR_PURCHASE_NORTARIX,
                    TrackingLabel.JALVEDOR_NORTARIX
                )
            }
            else -> {}
        }
    }

    fun trackJalveDorClose(tab: JalvedorTab) {
        when(tab) {
            JalvedorTab.STRAIGHT -> {
                jalvedorStraightTracker.trackJalveDorClose()
            }
            JalvedorTab.NORTARIX -> {
                jalvedorNortarixTracker.trackJalveDorClose()
            }
            else -> {}
        }
    }

    /**
     * Returns false and raises an error only for incomplete straights or an under-minimum
     * nortarix; complete straights and the round robin tab always pass.
     */
    fun validateWagersFilled(betType: JalvedorTab): Boolean {
        // MIN_WAGER wins over ATTENTION_REQUIRED when any stake is blank or below the configured
        // minimum unit stake; otherwise the wagers are incomplete for another reason, such as a
        // missing entry for an open selection.
        if (betType == JalvedorTab.STRAIGHT && !areStraightWagersComplete()) {
            val isAnyStraightWagerBelowMinimum = _straightWagers.values.any {
                it.isBlank() || it.removeCurrencyPrefix().toFloat() < Sports.siteConfiguration.configuration.minimumBetUnitStake
            }
            if (isAnyStraightWagerBelowMinimum) {
                _straightsPurchaseError.value = JalvedorErrorType.MIN_WAGER
            } else {
                _straightsPurchaseError.value = JalvedorErrorType.ATTENTION_REQUIRED
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                _hapticFeedback.value = HapticFeedbackConstants.REJECT
            }
            return false

        } else if (betType == JalvedorTab.NORTARIX) {
            // A nortarix below the minimum wager is accepted when free bets have been used, since
            // the token covers the stake.
            if (getTotalNortarixWager() < Sports.siteConfiguration.configuration.minimumBetUnitStake) {
                val freeBetsHaveBeenUsed = freeBetsHelper.freeBetsHaveBeenUsed()
                if (!freeBetsHaveBeenUsed) {
                    // A StateFlow ignores assigning a value equal to the current one, so passing
                    // through null makes re-raising MIN_WAGER an actual change of value.
                    _nortarixPurchaseError.value = null
                    _nortarixPurchaseError.value = JalvedorErrorType.MIN_WAGER
                    return false
                }
            }
        }
        return true
    }

    /**
     * Requires one wager per open selection and, among selections not using a free bet, no blank
     * stakes and none below the minimum. A null selection list compares the size to null, so the
     * result is false.
     */
    private fun areStraightWagersComplete(): Boolean {
        val selectionsUsingFreeBets = freeBetsHelper.idsOfSelectionsUsingFreeBets()
        val validStraightWagers = _straightWagers.filterKeys { it !in selectionsUsingFreeBets }.values.toList()

        return _straightWagers.values.size == selections.value?.filter {
            it.oddsState != OddsState.CLOSED
        }?.size
                &&
                validStraightWagers.none { it.belowMinimumStake() } &&
                validStraightWagers.none { it.isNullOrBlank() }
    }

    /**
     * Reverses a to-win amount into a nortarix stake and formats it with a space after the symbol;
     * empty input returns null.
     */
    fun getNortarixWagerFromToWin(toWin: String) : String? {
        if (toWin.isEmpty()) return null
        return wagerManager.calcNortarixWager(toWin.removeCurrencyPrefix().toDouble())
            ?.toDouble()?.applyCurrencyFormat(includeSpace = true)
    }

    fun getStraightWagerFromToWin(selectionId: String, toWin: String): String? {
        if (toWin.isEmpty()) return null
        return wagerManager.calcStraightWager(
            toWin.removeCurrencyPrefix().toDouble(),
            selectionId
        )?.toDouble()?.applyCurrencyFormat(includeSpace = true)
    }

    /**
     * Without a selection list, combinations are requested for a single selection.
     */
    fun getTotalRoundRobinWager(): Double? {
        val roundRobinVariantEntries = getRoundRobinVariantEntries()
        val roundRobinCombinations = getRoundRobinCombinations(selections.value?.size ?: 1)
        return calculateTotalRoundRobinWager(roundRobinVariantEntries, roundRobinCombinations)
    }

    /**
     * Multiplies each non-empty stake by the combination count at its key minus two and sums them.
     * Example: {2: "1.00", 3: "2.00"} with permutations [3, 3, 1] gives 1×3 + 2×3 = 9.0; an empty
     * map or empty permutation list gives null.
     */
    fun calculateTotalRoundRobinWager(
        wagers: Map<Int, String>,
        permutations: List<Int>
    ): Double? {
        if (wagers.isEmpty() || permutations.isEmpty()) {
            return null
        }
        val nonEmptyRoundRobinVariantEntries = wagers.filter {
            it.value.isNotEmpty()
        }
        var result = 0.0
        nonEmptyRoundRobinVariantEntries.forEach {
            val combinations = permutations[it.key - 2]
            result += it.value.removeCurrencyPrefix().toDouble() * combinations
        }
        return result
    }

    /**
     * Delegates to the calculator; the list it returns is indexed by row, matching the key offset
     * used for round robin entries.
     */
    fun getRoundRobinCombinations(totalSelections: Int) = calculator.getRRPermuations(totalSelections)

    fun clearPurchaseErrors() {
        _straightsPurchaseError.value = null
        _nortarixPurchaseError.value = null
    }

    /**
     * Moves a pending quick-bet wager, read as uid, selection id and stake, into the straight
     * wagers, then clears it so it is applied once.
     */
    fun persistQuickBetWager() {
        wagerManager.quickBetWager?.let {
            updateStraightsWager(it.third, it.second, it.first)
            wagerManager.clearQuickBetWager()
        }
    }

    /**
     * SUSPENDED takes priority over CLOSED when both occur; both branches leave errors and state
     * untouched while a bet is submitting.
     */
    fun checkForClosedAndSuspendedMarkets(selections: List<OddSelection>) {
        if (selections.any { it.oddsState == OddsState.SUSPENDED }) {
            if (!isBetSubmitting()) {
                handleClosedBetState(selections)
                _straightsPurchaseError.value = JalvedorErrorType.SUSPENDED
                _nortarixPurchaseError.value = JalvedorErrorType.SUSPENDED
                // vibrate to alert to error
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    _hapticFeedback.value = HapticFeedbackConstants.REJECT
                }
            }
            return
        } else if (selections.any { it.oddsState == OddsState.CLOSED }) {
            if (!isBetSubmitting()) {
                handleClosedBetState(selections)
                _straightsPurchaseError.value = JalvedorErrorType.CLOSED
                _nortarixPurchaseError.value = JalvedorErrorType.CLOSED

                // Only the first closed selection's wager is removed per call; further closed
                // selections are handled on later calls.
                selections.firstOrNull {
                    it.oddsState == OddsState.CLOSED
                }?.let {
                    // drop the closed selection's wager and notify observers
                    _straightWagers.remove(it.selectionId)
                    viewModelScope.launch {
                        _wagerUpdated.emit(true)
                    }
                }
            }
            return
        } else { // all selections are open
            // Only the straights error is cleared here. A SUSPENDED or CLOSED nortarix error remains
            // until some other path resets it.
            _openSelectionsState.value = Pair(OpenSelectionState.ALL_SELECTIONS_OPEN, 0)

            if (_straightsPurchaseError.value == JalvedorErrorType.SUSPENDED ||
                _straightsPurchaseError.value == JalvedorErrorType.CLOSED) {
                _straightsPurchaseError.value = null
            }
        }
    }

    /**
     * Releases free-bet tokens held by closed selections before working out the open-selection
     * state, so the tokens return to the available list.
     */
    private fun handleClosedBetState(oddSelections: List<OddSelection>) {
        // make sure free bet returns to user on closed bet
        oddSelections.filter {
            it.oddsState == OddsState.CLOSED
        }.also { closedBets->
            closedBets.forEach { closedBet ->
                closedBet.freeBetToken?.let { freeBetToken ->
                    unUseFreeBet(freeBetToken)
                }
            }
        }

        // A suspended selection sets SUSPENDED and skips the counting, whatever the closed count
        // would be.
        val hasSuspendedOrders = oddSelections.any { it.oddsState == OddsState.SUSPENDED }
        if (hasSuspendedOrders) {
            _openSelectionsState.value = Pair(OpenSelectionState.SUSPENDED, 0)
            return
        }

        // Example: five selections with two closed gives SOME_SELECTIONS_OPEN paired with 2; all
        // five closed gives NO_SELECTIONS_OPEN.
        val openSelections = oddSelections.count { it.oddsState != OddsState.CLOSED }
        val closedSelections = oddSelections.count { it.oddsState == OddsState.CLOSED }

        if (openSelections == 0) {
            _openSelectionsState.value = Pair(OpenSelectionState.NO_SELECTIONS_OPEN, 0)
        } else if (closedSelections > 0) {
            _openSelectionsState.value = Pair(OpenSelectionState.SOME_SELECTIONS_OPEN, closedSelections)
        } else {
            _openSelectionsState.value = Pair(OpenSelectionState.ALL_SELECTIONS_OPEN, 0)
        }
    }

    /**
     * The selection, with its token attached, is saved through the DAO on IO, then the token list
     * is refreshed so the used token drops out of the available list.
     */
    fun useFreeBet(oddSelection: OddSelection) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.upsertAll(
                OddSelectionEntity.Factory.create(oddSelection)
            )
            // Launched as a new coroutine on the scope's default dispatcher, so the update emits
            // off the IO thread while the refresh continues.
            viewModelScope.launch {
                emitUseFreeBetUpdate()
            }
            updateFreeBets()
        }
    }

    /**
     * Detaches the token from every stored selection whose token id matches, then emits and
     * refreshes the available tokens.
     */
    fun unUseFreeBet(token: FreeBetToken) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.getAll().forEach {
                if (it.freeBetToken?.id == token.id) {
                    it.freeBetToken = null
                    dao.upsertAll(it)

                }
            }
            viewModelScope.launch {
                emitUnUseFreeBetUpdate()
            }
            updateFreeBets()
        }
    }

    /**
     * Any token on a local selection that the server no longer returns is detached, and the
     * available list is narrowed to ids the server still knows; a null list stays null.
     */
    private suspend fun clearExpiredTokens(tokensFromServer: List<FreeBetToken>) {
        val tokensFromServerIds = tokensFromServer.map { freeBetToken -> freeBetToken.id }
        withContext(Dispatchers.IO) {
            val localSelections = dao.getAll()
            val tokens = localSelections.map { freeBetToken -> freeBetToken.freeBetToken }
            tokens.forEach { freeBetToken ->
                if (freeBetToken != null && !tokensFromServerIds.contains(freeBetToken.id)) {
                    unUseFreeBet(freeBetToken)
                }
            }

            // The StateFlow is written back on the main thread after the IO work.
            withContext(Dispatchers.Main) {
                _freeBets.value = _freeBets.value?.filter { tokensFromServerIds.contains(it.id) }
            }
        }
    }

    /**
     * Logged-out users see an empty token list and nothing is fetched.
     */
    fun updateFreeBets() {
        if (!Sports.sessionAPI.isLoggedIn().value) {
            _freeBets.value = emptyList()
            return
        }

        // Each unUseFreeBet started from clearExpiredTokens calls back into this method; while the
        // flag is still set those calls return at once.
        if (updateFreeBetsIsRunning) return
        viewModelScope.launch(Dispatchers.IO) {
            updateFreeBetsIsRunning = true

            val tokensFromServer = retrieveFreeBetsFromServer() ?: run {
                updateFreeBetsIsRunning = false
                return@launch
            }

            // The helper gets the full server list before local reconciliation, so it reflects
            // tokens whether or not they are in use.
            freeBetsHelper.freeBetsFromServer = tokensFromServer
            clearExpiredTokens(tokensFromServer)

            // filter local state tokens with server response
            val localSelections = wagerManager.allSelections.value
            // Uses the WagerManager's selections rather than the DAO rows read in
            // clearExpiredTokens.
            val idsOfSelectionsUsingFreeBets = localSelections?.map { oddSelection ->
                oddSelection.freeBetToken?.id ?: ""
            } ?: listOf()

            // Available tokens exclude ones already attached to a selection or used by the nortarix.
            // Selections without a token map to "", which no real id is expected to match.
            _freeBets.value = tokensFromServer.filter { freeBetToken ->
                !idsOfSelectionsUsingFreeBets.contains(freeBetToken.id) && freeBetToken.id != freeBetsHelper.nortarixTokenId()
            }

            updateFreeBetsIsRunning = false
        }
    }

    /**
     * Returns the server's token list on success and null on any other result.
     */
    private suspend fun retrieveFreeBetsFromServer(): List<FreeBetToken>? {
        var tokensFromServer: List<FreeBetToken>? = null

        val repoResult = jalvedorRepository.networkAPI.execute(
            ConfigRequest(null),
            jalvedorRepository.freeBetTokensEndpoint,
            null,
            FreeBetTokensResponse::class.java
        )
        when (val result = repoResult.result) {
            is ApiSuccess -> {
                tokensFromServer = result.castSuccess().data.tokens
            }

            else -> {
                // A failed fetch gives null, so updateFreeBets keeps the locally held tokens.
                timber.log.Timber.i("failed to retrieve free bet tokens")
                // Resets the submitting flag so a failed token fetch does not leave the jalvedor
                // stuck in a submitting state.
                updateIsBetSubmitting(false)
            }
        }
        return tokensFromServer
    }

    /**
     * Formats the WagerManager's to-win figure for the current nortarix stake, or null when it has
     * none.
     */
    fun getNortarixToWin(): String? =
        wagerManager.calcNortarixToWin(getTotalNortarixWager())
            ?.let { it.toDouble().applyCurrencyFormat(true) }

    /**
     * A missing or empty straight stake gives null rather than a zero to-win.
     */
    fun getStraightToWin(selectionId: String): String? {
        val wagerValue = getStraightWagers()[selectionId]
        if (wagerValue.isNullOrEmpty()) return null
        return wagerManager.calcStraightToWin(
            wagerValue.removeCurrencyPrefix().toDouble(),
            selectionId
        )?.let { it.toDouble().applyCurrencyFormat(true) }
    }

    fun enableBetPlacement(enabled: Boolean) {
        setBetPlacementEnabledValue(enabled)
    }

    /**
     * Branches on the tab's view id; a null selection list leaves the flag unchanged for every
     * tab.
     */
    fun checkBetPlacementEnabled(tab: JalvedorTab) {
        when (tab.id) {
            R.id.jalvedor_straights_tab -> {
                val openSelections = selections.value
                if (openSelections != null) {
                    val hasSuspendedSelections = openSelections.any { it.oddsState == OddsState.SUSPENDED }
                    enableBetPlacement(!hasSuspendedSelections)
                }
            }

            R.id.jalvedor_nortarix_tab -> {
                val selections = selections.value
                if (selections != null) {
                    val isNortarixValid = wagerManager.peekViewDataValue?.isValidNortarix == true
                    // A nortarix needs at least two selections, a valid peek-view nortarix and no
                    // suspended selection.
                    val hasEnoughSelections = selections.size >= 2
                    val enablePlacingBet = hasEnoughSelections && isNortarixValid && !selections.any { it.oddsState == OddsState.SUSPENDED }
                    enableBetPlacement(enablePlacingBet)

                    // NORTARIX_UNAVAILABLE is set here but never cleared in this method. Other paths
                    // must reset it.
                    if (!isNortarixValid) {
                        _nortarixPurchaseError.value = JalvedorErrorType.NORTARIX_UNAVAILABLE
                    }
                }
            }

            R.id.jalvedor_round_robin_tab -> {
                val selections = selections.value
                selections?.size?.let {
                    // Round robin placement is allowed only for three to six selections,
                    // inclusive.
                    val enablePlacingBet = it in 3..6
                    enableBetPlacement(enablePlacingBet)
                }
            }
        }
    }

    /**
     * Updates the synchronous mirror first, then emits on the shared flow from a new coroutine.
     */
    private fun setBetPlacementEnabledValue(value: Boolean) {
        betPlacementEnabledValue = value
        viewModelScope.launch {
            _betPlacementEnabledFlow.emit(value)
        }
    }

    /**
     * Compares the session balance with the tab's total stake and sets or clears
     * INSUFFICIENT_FUNDS; round robin stakes are never checked.
     */
    fun validateFunds(betType: JalvedorTab) {
        // Skipped when logged out or when the nortarix already shows MIN_WAGER. The check looks at
        // the nortarix error even for straights.
        if (!Sports.sessionAPI.isLoggedIn().value || getNortarixPurchaseError().value == JalvedorErrorType.MIN_WAGER) {
            timber.log.Timber.d("validate funds. Not logged in or min wager error")
            return
        }
        // Missing session data counts as a zero balance, so any positive stake is then
        // insufficient.
        val balance = Sports.sessionAPI.sessionData().value?.balance ?: 0.0
        val remainingFunds = when (betType) {
            JalvedorTab.STRAIGHT -> {
                balance - getTotalStraightsWager()
            }
            JalvedorTab.NORTARIX -> {
                balance - getTotalNortarixWager()
            }
            JalvedorTab.ROUND_ROBIN -> {
                return
            }
        }

        // Example: a balance of 10.0 against straights totalling 12.5 leaves -2.5 and raises the
        // straights error; exactly 0.0 remaining passes.
        if (remainingFunds < 0.0) {  // we have insufficient funds for purchase
            when (betType) {
                JalvedorTab.STRAIGHT -> {
                    timber.log.Timber.d("validate funds. Insufficient funds - remaining funds after purchase less than 0")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        _hapticFeedback.value = HapticFeedbackConstants.REJECT
                    }
                    jalvedorStraightTracker.trackInsufficientFunds()
                    _straightsPurchaseError.value = JalvedorErrorType.INSUFFICIENT_FUNDS
                }
                JalvedorTab.NORTARIX -> {
                    jalvedorNortarixTracker.trackInsufficientFunds()
                    _nortarixPurchaseError.value = JalvedorErrorType.INSUFFICIENT_FUNDS
                }
                else -> { }
            }
        } else {
            when (betType) {
                JalvedorTab.STRAIGHT -> {
                    if (getStraightsPurchaseError().value == JalvedorErrorType.INSUFFICIENT_FUNDS) {
                        timber.log.Timber.i("validate funds. clearing insufficient funds error")
                        _straightsPurchaseError.value = null
                    }
                }
                JalvedorTab.NORTARIX -> {
                    if (getNortarixPurchaseError().value == JalvedorErrorType.INSUFFICIENT_FUNDS) {
                        timber.log.Timber.i("validate funds. clearing insufficient funds error")
                        _nortarixPurchaseError.value = null
                    }
                }
                else -> { }
            }
        }
    }

    /**
     * Verified and unrestricted results behave alike, clearing only the location error; a
     * restricted result sets it on both tabs with a reject haptic.
     */
    fun applyLocationVerification(locationVerificationStatus: LocationVerificationStatus) {
        when (locationVerificationStatus) {
            LocationVerified -> {
                if (_straightsPurchaseError.value == JalvedorErrorType.RESTRICTED_ACCESS_LOCATION) {
                    _straightsPurchaseError.value = null
                }
                if (_nortarixPurchaseError.value == JalvedorErrorType.RESTRICTED_ACCESS_LOCATION) {
                    _nortarixPurchaseError.value = null
                }
            }
            LocationUnrestricted -> {
                if (_straightsPurchaseError.value == JalvedorErrorType.RESTRICTED_ACCESS_LOCATION) {
                    _straightsPurchaseError.value = null
                }
                if (_nortarixPurchaseError.value == JalvedorErrorType.RESTRICTED_ACCESS_LOCATION) {
                    _nortarixPurchaseError.value = null
                }
            }
            is LocationRestricted -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    _hapticFeedback.value = HapticFeedbackConstants.REJECT
                }

                // set purchase errors for both tabs
                _straightsPurchaseError.value = JalvedorErrorType.RESTRICTED_ACCESS_LOCATION
                _nortarixPurchaseError.value = JalvedorErrorType.RESTRICTED_ACCESS_LOCATION
            }
        }
    }

    /**
     * A CLOSED or location error does not block the nortarix purchase; every other error does.
     */
    fun isAbleToMakeNortarixPurchase(): Boolean {
        return getNortarixPurchaseError().value == null ||
                getNortarixPurchaseError().value == JalvedorErrorType.CLOSED ||
                getNortarixPurchaseError().value == JalvedorErrorType.RESTRICTED_ACCESS_LOCATION
    }

    /**
     * Same rule as the nortarix check, applied to the straights error flow.
     */
    fun isAbleToMakeStraightPurchase(): Boolean {
        timber.log.Timber.i("_straightsPurchaseError: ${_straightsPurchaseError.value}")
        return getStraightsPurchaseError().value == null ||
                getStraightsPurchaseError().value == JalvedorErrorType.RESTRICTED_ACCESS_LOCATION ||
                getStraightsPurchaseError().value == JalvedorErrorType.CLOSED
    }

    /**
     * Closed selections are removed on IO before validation, so wagers for them are not counted;
     * validation and purchase then run on the main thread.
     */
    fun removeClosedSelectionsAndMakeStraightsPurchase() {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                removeClosedSelections()
            }
            if (getStraightWagers().isNotEmpty()) {
                if (validateWagersFilled(JalvedorTab.STRAIGHT)) {
                    makeStraightPurchase()
                }
            } else {
                // With no straight wagers left the map is empty, so all() holds and MIN_WAGER is
                // raised with a reject haptic.
                val isAllWagersBelowMinimum = _straightWagers.values.all {
                    it.removeCurrencyPrefix().toFloat() < Sports.siteConfiguration.configuration.minimumBetUnitStake
                }
                if (isAllWagersBelowMinimum) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        _hapticFeedback.value = HapticFeedbackConstants.REJECT
                    }
                    _straightsPurchaseError.value = JalvedorErrorType.MIN_WAGER
                }
            }
        }
    }

    /**
     * Cancels any earlier placement job first, so at most one purchase coroutine runs at a time.
     */
    fun makeNortarixPurchase() {
        placeBetJob?.cancel()
        placeBetJob = viewModelScope.launch {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                _hapticFeedback.value = HapticFeedbackConstants.CONFIRM
            }
            // take a snapshot of the jalvedor here
            val initialJalvedorSnapshot = getCurrentJalvedorSnapshot()
            // The snapshot is taken before the submitting flag is set and is handed to the
            // collector along with this view model.
            timber.log.Timber.i("NW-1560 Initial nortarix jalvedor snapshot: $initialJalvedorSnapshot")
            updateIsBetSubmitting(true)
            Sports.securityAPI.verifyLocation().collect(
                NortarixPurchaseCollector(this@JalvedorViewModel, initialJalvedorSnapshot)
            )
        }
    }

    /**
     * The earlier job is cancelled even when the check below refuses the purchase, and the
     * submitting flag is reset in that case.
     */
    private fun makeStraightPurchase() {
        placeBetJob?.cancel()
        if (!isAbleToMakeStraightPurchase()) {
            updateIsBetSubmitting(false)
            return
        }
        placeBetJob = viewModelScope.launch {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                _hapticFeedback.value = HapticFeedbackConstants.CONFIRM
            }
            timber.log.Timber.i("Starting straight purchase")
            timber.log.Timber.i("Is able to make straight purchase: ${(isAbleToMakeStraightPurchase().toString())}}")

            // take a snapshot of the jalvedor here
            val initialJalvedorSnapshot = getCurrentJalvedorSnapshot()
            timber.log.Timber.i("NW-1560 Initial straight jalvedor snapshot: $initialJalvedorSnapshot")

            updateIsBetSubmitting(true)
            Sports.securityAPI.verifyLocation().collect(
                StraightPurchaseCollector(this@JalvedorViewModel, initialJalvedorSnapshot)
            )
        }
    }
}
