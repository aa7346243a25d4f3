/*
 * Keeps the bet-slip odd selections from the DAO in a state flow and asks the betting API which
 * bet types those selections support. It then stores the returned bet types and derives peek-view
 * data, shown either as a straight or as a nortarix. It also turns stakes into potential winnings
 * and back using each bet type's payout odds. initialiseWagerManager must run first, because every
 * calc method reads betSelections, and only a successful supported-bet-types response fills that
 * list. Results, errors and progress are pushed to observers through shared flows, while the
 * straight and nortarix stakes live in fields that peek updates read.
 */
package com.evlevo.sports.util

import app.http.ApiFailure
import app.http.ApiSuccess
import app.http.GraphQLRequest
import app.betting.BetSelection
import app.jalvedor.SupportedBetType
import app.jalvedor.SupportedBetTypeResponse
import app.velderio.betting.BettingEndpoints
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.BetType
import com.evlevo.models.enums.OddsState
import com.evlevo.sports.model.PeekViewData
import com.evlevo.sports.util.extensions.CurrencyExtensions
import com.evlevo.sports.util.extensions.Extensions.castFailure
import com.evlevo.sports.util.extensions.Extensions.castSuccess
import jalvedor.dao.OddSelectionDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber
import holder.NetworkApiHolder
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.concurrent.CancellationException

class WagerManager(
    private val jalvedorRepository: BettingEndpoints,
    private val oddSelectionDao: OddSelectionDao,
) {
    /**
     * Stays null until the DAO emits for the first time; getClosedSelections and
     * getCurrentSelectionsIds treat null as an empty list.
     */
    val allSelections: StateFlow<List<OddSelection>?>
        get() = _allSelections
    private val _allSelections: MutableStateFlow<List<OddSelection>?> = MutableStateFlow(null)

    /**
     * Replaced as a whole by each successful response and emptied when there are no selections;
     * every calc method searches this list.
     */
    var betSelections: List<SupportedBetType> = listOf()
        private set

    /**
     * Created with no replay, so a collector that subscribes later does not see earlier true/false
     * values.
     */
    private val _updateInProgress: MutableSharedFlow<Boolean> = MutableSharedFlow()

    private val _isSupportedBetTypesErrorFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    val isSupportedBetTypesError: SharedFlow<Boolean>
        get() = _isSupportedBetTypesErrorFlow

    /**
     * Every assignment, even of an unchanged value, launches an emission on networkRequestScope;
     * getIsSupportedBetTypesError reads the stored value synchronously instead.
     */
    private var _isSupportedBetTypesErrorValue: Boolean = false
        set(value) {
            field = value
            networkRequestScope.launch { _isSupportedBetTypesErrorFlow.emit(value) }
        }

    fun getIsSupportedBetTypesError(): Boolean = _isSupportedBetTypesErrorValue

    val updateInProgress: SharedFlow<Boolean>
        get() = _updateInProgress

    var peekViewDataValue: PeekViewData? = null
        /**
         * Null is stored but not emitted; a non-null value is emitted later from a new
         * main-dispatcher coroutine, so the field already holds it before collectors receive it.
         */
        private set(value) {
            field = value
            if (value == null) return
            CoroutineScope(Dispatchers.Main).launch { _peekViewDataFlow.emit(value) }
        }

    private val _peekViewDataFlow: MutableSharedFlow<PeekViewData> = MutableSharedFlow()
    val peekViewData: SharedFlow<PeekViewData>
        get() = _peekViewDataFlow

    /**
     * Parent of every request coroutine, so cancelChildren can stop running requests while the
     * scope stays usable for new launches.
     */
    private val networkRequestJob = Job()
    private val networkRequestScope = CoroutineScope(Dispatchers.IO + networkRequestJob)

    /**
     * The two stakes are kept apart so that whichever form the peek data takes, straight or
     * nortarix, it picks up the matching total.
     */
    private var _totalNortarixWager: Double = 0.0
    private var _totalStraightWager: Double = 0.0

    // Quick bet
    var quickBetWager: Triple<Int, String, String>? = null
        private set

    /**
     * Returns stake times odds plus the stake, without rounding; for example, 10.0 at 1.5 gives
     * 10×1.5+10 = 25. The Float passes through toString so BigDecimal gets its short decimal form,
     * while the Double is taken at its exact binary value.
     */
    private fun calcToWin(selectionWager: Double, payoutOdds: Float): BigDecimal =
        BigDecimal(selectionWager)
            .multiply(BigDecimal(payoutOdds.toString())).add(
                BigDecimal(selectionWager),
            )

    /**
     * Matches only a nortarix whose selections are exactly the current ones: same count and
     * containing every current id.
     */
    private fun findNortarixSupportedBetType(): SupportedBetType? {
        val currentSelectionsIds = getCurrentSelectionsIds()
        return betSelections.find {
            // Checking equal size together with containsAll means a bet type covering extra or
            // fewer selections never matches.
            it.selections.size == currentSelectionsIds.size &&
                it.betTypeGroup == BetType.NORTARIX &&
                it.selections.map { selection ->
                    selection.selectionId
                }.containsAll(currentSelectionsIds)
        }
    }

    /**
     * Counts current selections whose odds are closed, giving 0 when there are none yet.
     */
    private fun getClosedSelections(): Int =
        allSelections.value?.filter { it.oddsState == OddsState.CLOSED }?.size ?: 0

    private fun getCurrentSelectionsIds(): List<String> {
        val selectionsIds = mutableListOf<String>()
        allSelections.value?.forEach {
            selectionsIds.add(it.selectionId)
        }
        return selectionsIds
    }

    private fun updatePeekViewData() {
        // Takes the first nortarix type in the list without checking that its selections match the
        // current ones, unlike findNortarixSupportedBetType.
        val nortarixSupportedBetType =
            betSelections.find { it.betTypeGroup == BetType.NORTARIX }

        // A single supported bet type is shown as a straight using the straight stake; several are
        // shown as a nortarix. When betSelections is empty the previous peek value is left
        // unchanged.
        if (betSelections.size == 1) {
            peekViewDataValue =
                PeekViewData(
                    totalOdds = betSelections.firstOrNull()?.payoutOdds?.toString() ?: "",
                    isValidNortarix = false,
                    totalWager = _totalStraightWager,
                    straightOdds = betSelections.firstOrNull()?.odds,
                )
        } else if (betSelections.size > 1) {
            // A nortarix is valid only if some nortarix bet type exists and no current selection is
            // closed.
            val isValidNortarix =
                nortarixSupportedBetType != null &&
                    getClosedSelections() == 0
            peekViewDataValue =
                PeekViewData(
                    totalOdds = nortarixSupportedBetType?.payoutOdds.toString(),
                    isValidNortarix = isValidNortarix,
                    totalWager = _totalNortarixWager,
                    nortarixOdds = nortarixSupportedBetType?.odds,
                )
        }
    }

    fun calcNortarixToWin(selectionToWin: Double): BigDecimal? {
        // Nortarix values need at least two selections; fewer, or no matching nortarix bet type, gives
        // null.
        if ((allSelections.value?.size ?: 0) <= 1) return null
        // Example: a wager of 10.0 at payout odds 3.0 gives 10×3+10 = 40.
        val nortarixSupportedBetType = findNortarixSupportedBetType() ?: return null
        return calcToWin(
            selectionWager = selectionToWin,
            payoutOdds = nortarixSupportedBetType.payoutOdds,
        )
    }

    /**
     * Inverse of calcNortarixToWin under the same guards; for example, 40.0 at odds 3.0 gives
     * 40/(3+1) = 10.00.
     */
    fun calcNortarixWager(selectionToWin: Double): BigDecimal? {
        if ((allSelections.value?.size ?: 0) <= 1) return null
        val nortarixSupportedBetType = findNortarixSupportedBetType() ?: return null
        return calcWager(
            selectionToWin,
            nortarixSupportedBetType.payoutOdds,
        )
    }

    fun calcStraightToWin(
        selectionToWin: Double,
        selectionId: String,
    ): BigDecimal? {
        // Uses the first bet type, of any group, in response order whose selections include the
        // id. The return inside let leaves the function, and the elvis gives null when nothing
        // matches.
        betSelections.firstOrNull { it.selections.any { it.selectionId == selectionId } }
            ?.let {
                return calcToWin(selectionToWin, it.payoutOdds)
            } ?: return null
    }

    fun calcStraightWager(
        selectionToWin: Double,
        selectionId: String,
    ): BigDecimal? {
        betSelections.firstOrNull { it.selections.any { it.selectionId == selectionId } }
            ?.let {
                return calcWager(selectionToWin, it.payoutOdds)
            } ?: return null
    }

    /**
     * An empty map gives null. Entries with empty text, unknown ids or text that does not parse
     * add nothing, so a non-empty map can still total 0. Example: a 10 stake at odds 1.5 plus an
     * empty entry totals 25.
     */
    fun calcTotalPotentialWinForStraights(straightWagers: Map<String, String>): BigDecimal? {
        if (straightWagers.isEmpty()) return null
        var total = BigDecimal(0)
        for (map in straightWagers) {
            if (map.value.isNotEmpty()) {
                try {
                    calcStraightToWin(
                        selectionToWin = with(CurrencyExtensions) { map.value.removeCurrencyPrefix() }.toDouble(),
                        selectionId = map.key,
                    )?.let {
                        total = total.add(it)
                    }
                } catch (e: NumberFormatException) {
                    Timber.e(e, "Wager should not be null")
                }
            }
        }
        return total
    }

    /**
     * Calculates the wager amount based on the desired total winnings and payout odds.
     *
     * The formula used is:
     *   wager = (total winnings) / (total return per unit wagered)
     * where total return per unit wagered = payout odds + 1
     *
     * @param selectionToWin The amount the user wants to win.
     * @param payoutOdds The odds used to calculate the return.
     * @return The calculated wager as a BigDecimal rounded to two decimal places.
     */
    fun calcWager(
        selectionToWin: Double,
        payoutOdds: Float,
    ): BigDecimal =
        BigDecimal(selectionToWin).divide(
            BigDecimal(payoutOdds.toString()).add(BigDecimal(BigInteger.ONE)),
            2,
            RoundingMode.HALF_UP,
        )

    fun callGetSupportedBetTypes(selections: List<OddSelection>) {
        // Cancels any request still in flight, so only the response for the newest selection list
        // is applied.
        networkRequestJob.cancelChildren()
        // An empty list clears betSelections synchronously; updateInProgress does not fire and the
        // peek data is not refreshed.
        if (selections.isNotEmpty()) {
            networkRequestScope.launch {
                _updateInProgress.emit(true)
                Timber.i("Calling SupportedBetTypes")
                val response =
                    NetworkApiHolder.networkApi.execute(
                        GraphQLRequest(
                            null,
                            selections.map {
                                BetSelection(
                                    selectionId = it.selectionId,
                                    snapId = it.snapId,
                                    classifier = it.classifier,
                                )
                            },
                        ),
                        jalvedorRepository.supportedBetTypesEndpoint,
                        mapOf("x-mock-match-request-body" to "true"),
                        SupportedBetTypeResponse::class.java,
                    )
                val result = response.result

                if (result is ApiSuccess) {
                    _isSupportedBetTypesErrorValue = false
                    Timber.i("Supported bet types success ${result.castSuccess().data}")
                    // The response is still applied when a requested selection is missing. For
                    // example, requesting a and b when the returned types cover only a sets the
                    // error flag to true.
                    val requestedSelectionIds = selections.map { it.selectionId }
                    val responseSelectionIds = result.castSuccess().data.betTypes.flatMap { it.selections.map { it.selectionId } }.distinct()
                    val hasMissingSelectionId = requestedSelectionIds.any { it !in responseSelectionIds }
                    if (hasMissingSelectionId) _isSupportedBetTypesErrorValue = true
                    // Copies snapId and points from the requested selections into the returned
                    // objects; an unmatched id gets snapId 0 and null points.
                    result
                        .castSuccess()
                        .data.betTypes.forEach { betType ->
                            betType.selections.forEach {
                                val selection = selections.find { odd -> odd.selectionId == it.selectionId }
                                it.snapId = selection?.snapId ?: 0
                                it.points = selection?.points
                            }
                        }
                    // Assigned only after the enrichment above, so the peek refresh and later calc
                    // calls see the copied values.
                    betSelections = result.castSuccess().data.betTypes
                    Timber.i("Supported bet types success: _betSelections: $betSelections")
                    updatePeekViewData()
                    _updateInProgress.emit(false)
                } else if (result is ApiFailure && result.castFailure().error !is CancellationException) {
                    _isSupportedBetTypesErrorValue = true
                    Timber.w("Supported bet types fail")
                    _updateInProgress.emit(false)
                }
            }
        } else {
            Timber.i("Wager manager, DB changed Odds selections empty")
            // The peek value is kept, because updatePeekViewData also leaves it unchanged when the
            // list is empty.
            betSelections = listOf()
        }
    }

    fun clearQuickBetWager() {
        quickBetWager = null
    }

    fun refreshPeekView() = updatePeekViewData()

    /**
     * Each call starts another collector in a scope that nothing here cancels. collectLatest drops
     * the handling of an older list when a newer one arrives.
     */
    fun initialiseWagerManager() {
        CoroutineScope(Dispatchers.IO).launch {
            oddSelectionDao.observeAll().collectLatest { oddSelections ->
                val selections = oddSelections.map { it.toOddSelection() }
                _allSelections.value = selections
                callGetSupportedBetTypes(selections)
            }
        }
    }

    fun updateNortarixWager(totalWager: Double) {
        _totalNortarixWager = totalWager
        peekViewDataValue?.let {
            // The nortarix stake only replaces the peek data while it shows a valid nortarix;
            // otherwise only the stored stake changes and is used on the next refresh.
            if (it.isValidNortarix) {
                peekViewDataValue =
                    PeekViewData(
                        totalOdds = it.totalOdds,
                        isValidNortarix = it.isValidNortarix,
                        totalWager = _totalNortarixWager,
                        nortarixOdds = it.nortarixOdds,
                    )
            }
        }
    }

    /**
     * A stake saves the uid, selection id and formatted stake and sets the straight stake to it;
     * null clears the quick bet and resets the straight stake to 0.0. Example: 5.0 sets the
     * straight stake to 5.0.
     */
    fun updateQuickBetWager(
        totalWager: Double?,
        selection: OddSelection,
    ) {
        quickBetWager =
            totalWager?.let {
                updateStraightsWager(it)
                Triple(selection.uid, selection.selectionId, with(CurrencyExtensions) { it.applyCurrencyFormat(true) })
            } ?: run {
                updateStraightsWager(0.0)
                null
            }
    }

    /**
     * Mirrors updateNortarixWager for straights, so the peek data changes only while it is not a
     * valid nortarix. The rebuilt value carries over just totalOdds and isValidNortarix along with
     * the new stake.
     */
    fun updateStraightsWager(totalWager: Double) {
        _totalStraightWager = totalWager
        peekViewDataValue?.let {
            if (!it.isValidNortarix) {
                peekViewDataValue =
                    PeekViewData(
                        totalOdds = it.totalOdds,
                        isValidNortarix = it.isValidNortarix,
                        totalWager = _totalStraightWager,
                    )
            }
        }
    }
}
