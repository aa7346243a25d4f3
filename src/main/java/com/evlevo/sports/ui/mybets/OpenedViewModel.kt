package com.evlevo.sports.ui.mybets

import kotlinx.coroutines.ensureActive
import android.content.SharedPreferences
import kotlinx.coroutines.delay
import androidx.lifecycle.viewModelScope
import com.evlevo.models.enums.CashoutResult
import com.evlevo.models.enums.OddsChangePreference
import com.evlevo.models.enums.mybets.BetStatus
import com.evlevo.models.enums.mybets.CashOutState
import com.evlevo.models.enums.mybets.CashOutState.AVAILABLE
import com.evlevo.models.enums.mybets.CashOutState.FAILED
import com.evlevo.models.enums.mybets.CashOutState.SUCCESS
import com.evlevo.models.enums.mybets.CashOutState.SUSPENDED
import com.evlevo.sports.Sports
import com.evlevo.sports.adapter.MyBetsOpenBetAdapter
import com.evlevo.sports.enums.tracking.TrackingComponent
import com.evlevo.sports.mapper.BetHistoryMapper
import com.evlevo.sports.mapper.FixtureMapper
import com.evlevo.sports.repository.BetHistoryRepository
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.util.BetHistoryResponse
import com.evlevo.sports.util.BetHistoryStatusFilter
import com.evlevo.sports.util.WagerManager
import com.evlevo.sports.util.extensions.Extensions.castSuccess
import com.evlevo.sports.util.tracking.JalvedorTracker
import com.google.gson.Gson
import state.StateFlowFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import bets.cashout.CashoutAmount
import bets.cashout.CashoutValuesRequest
import bets.cashout.CashoutValuesResponse
import bets.cashout.PerformCashoutResponse
import jalvedor.dao.OddSelectionDao
import bets.OpenBet
import app.http.ApiSuccess
import java.util.Collections
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class OpenedViewModel (oddSelectionDao: OddSelectionDao, wagerManager: WagerManager, gson: Gson, configRepository: ConfigurationRepository, repository: BetHistoryRepository, fixtureMapper: FixtureMapper, private val sharedPreferences: SharedPreferences,
    private val betHistoryMapper: BetHistoryMapper) : BetHistoryViewModel(oddSelectionDao, wagerManager, gson, configRepository, repository, fixtureMapper) {

    // region parameters

    private val _initialLoading = StateFlowFactory.create(false)
    val initialLoading: StateFlow<Boolean?> = _initialLoading

    /**
     * A list of [OpenBet], representing the bets that are currently opened by the user.
     * It is retrieved from the [fetchInitialOpenBets] and [fetchMoreOpenBets] functions and
     * updated by other internal functions that manipulate its bets.
     */
    private val _openBets = StateFlowFactory.create<List<OpenBet>?>(emptyList())
    val openBets: StateFlow<List<OpenBet>?> = _openBets

    /**
     * A [MyBetsOpenBetAdapter.LoadState] that represents the state of the open bets list.
     * It is updated by [fetchMoreOpenBets] and used to provide various states during the retrieval of the
     * open bets list.
     */
    private val _openBetsFooterState = StateFlowFactory.create<MyBetsOpenBetAdapter.LoadState?>(null)
    val openBetsFooterState: StateFlow<MyBetsOpenBetAdapter.LoadState?> = _openBetsFooterState

    private val _cashedOutBetIds = StateFlowFactory.create<List<String>?>(null)
    private val _cashoutStatesMap = StateFlowFactory.create<MutableMap<String, CashOutState>?>(mutableMapOf())
    private var _cashoutSettled = StateFlowFactory.create<Boolean?>(null)
    val cashoutSettled: StateFlow<Boolean?> = _cashoutSettled

    /* Used to represent a single value event (e.g. error toast for cashout) */
    private val _cashoutErrorToast = MutableSharedFlow<Unit>()
    val cashoutErrorToast: SharedFlow<Unit> = _cashoutErrorToast
    /**
     * Exceptions from the polling coroutines are only logged. A thrown exception still ends that
     * polling loop.
     */
    private val coroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.d("Handle $exception in CoroutineExceptionHandler")
        }
    }

    /** stores the number of [openBets]'s total results, which is updated when the bets are fetched.
     *  This is used for keeping track on whether there are still bets that have not yet been fetched.
     *
     */
    @Volatile
    private var openBetsTotalResult = 0

    /**
     * Only one polling job of each kind is kept. Starting a new one replaces the stored reference,
     * and the start functions cancel the old job first.
     */
    private var openBetsPollingJob : Job? = null
    private var cashoutValuesPollingJob : Job? = null
    private val idsOfRemovedBets = ArrayList<String>()
    // endregion

    // region initiating functions

    /**
     * Initiates the open bets.
     * It is executed when opening the initial view with the open bets.
     * It retrieves [BetHistoryResponse] from calling [BetHistoryViewModel.fetchBetHistory]
     * (which fetches Bet History details).
     * It then calls [applyOpenBetsResponse] to handle the [BetHistoryResponse].
     */
    fun fetchInitialOpenBets() {
        viewModelScope.launch {
            _initialLoading.value = true
            val betHistory = fetchBetHistory(offset = 1, statsFilter = BetHistoryStatusFilter.PENDING)
            applyOpenBetsResponse(betHistory)
            _initialLoading.value = false
        }
    }

    /**
     * Initiates the load more open bets.
     * It is executed when scrolling towards the bottom of the opened bets view.
     * It retrieves [BetHistoryResponse] from [BetHistoryViewModel.fetchBetHistory]
     * (which fetches Bet History details) with the offset which is the number of currently opened bets plus one.
     * It then calls [applyOpenBetsResponse] to handle the [BetHistoryResponse].
     */
    fun fetchMoreOpenBets() {
        _openBetsFooterState.value = MyBetsOpenBetAdapter.LoadState.Loading
        viewModelScope.launch {
            // The offset is read inside the coroutine, so it reflects the list at the moment the
            // request starts.
            val dataOffset = getOpenBetsOffset()
            val betHistory = fetchBetHistory(offset = dataOffset, statsFilter = BetHistoryStatusFilter.PENDING)
            applyOpenBetsResponse(betHistory)
        }
    }

    /**
    * It retrieves the initial or loaded open bets.
    *
    * @param response - initial or loaded [BetHistoryResponse] to be handled.
    */
    private suspend fun applyOpenBetsResponse(response: BetHistoryResponse) {
        when (response) {
            is BetHistoryResponse.Success -> {
                // Map the response
                val openBetList : MutableList<OpenBet> = ArrayList()
                response.betHistory?.bets?.forEach {
                    openBetList.add(betHistoryMapper.map(it))
                }

                // Poll the cashout status
                val polledOpenBetList = applyCashoutValuesToOpenBets(openBetList)

                // Update the open bet list
                val tmpList = if (_openBets.value == null) {
                    ArrayList()
                } else {
                    _openBets.value!!.toMutableList()
                }
                tmpList.addAll(polledOpenBetList)
                tmpList.requestParticipants()
                _openBets.value = tmpList
                _openBetsFooterState.value = MyBetsOpenBetAdapter.LoadState.NotLoading
                // When totalResults is missing, the total is treated as 0. In that case
                // isOpenBetsLastPage only matches an empty list.
                openBetsTotalResult = response.betHistory?.totalResults?.toInt() ?: 0

                val totalOpenBets = tmpList.size
                // Polling starts on every successful page load with the size of the combined list.
                // startPollingOpenBets cancels any earlier polling job first, so only one poller
                // runs.
                val isAbleToStartPollingBets = isAbleToStartPollingBets(totalOpenBets)
                if (isAbleToStartPollingBets) {
                    startPollingOpenBets(totalOpenBets)
                }
            }
            is BetHistoryResponse.Failure -> {
                // If the error has no message, the footer state is set to null instead of Error.
                val exception = Exception(response.error)
                _openBetsFooterState.value = exception.message?.let {
                    MyBetsOpenBetAdapter.LoadState.Error(it)
                }
            }
        }
    }


    /**
     * Updates the [OpenBet]s to contain their cashout values.
     * It retrieves the cashout values by calling [fetchCashoutValuesForPolledOpenBets]
     * and uses [CashoutValuesResponse] to update each [OpenBet] with their respective cashout values.
     *
     * @param openBets the list of [OpenBet] to be updated.
     * @return the list of [OpenBet], updated with their respective cashout values.
     */
    private suspend fun applyCashoutValuesToOpenBets(openBets: List<OpenBet>): List<OpenBet> {
        val updatedOpenBets = ArrayList<OpenBet>(openBets)
        val betIds = ArrayList<String>()
        openBets.forEach {
            betIds.add(it.id)
        }
        val cashoutValuesForPolledOpenBetsResponse = fetchCashoutValuesForPolledOpenBets(betIds)
        // The result starts as a copy of openBets, and each successful response replaces the bets
        // it covers in place, so a failed response leaves its bets as they were.
        cashoutValuesForPolledOpenBetsResponse.forEach { response ->
            when (response.result) {
                is ApiSuccess -> {
                    val cashoutValuesForPolledOpenBets = response.result.castSuccess().data as CashoutValuesResponse
                    val cashoutAmounts = cashoutValuesForPolledOpenBets.cashoutAmounts
                    val ids = cashoutAmounts.map { it.betId }

                    openBets.forEachIndexed { index, it ->
                        if (ids.contains(it.id)) {
                            // first is safe here because ids.contains(it.id) was checked on the
                            // line above.
                            val cashoutAmount = cashoutAmounts.first { cashoutAmount -> cashoutAmount.betId == it.id }.cashoutAmount

                            // State rules: SUCCESS is never changed here. A null amount means
                            // SUSPENDED, and a SUSPENDED bet with an amount becomes AVAILABLE
                            // again. Any other state, for example FAILED, is kept. A bet with no
                            // earlier state starts as AVAILABLE.
                            val initialState = getCashoutState(it.id) ?: AVAILABLE
                            val newState = if (initialState == SUCCESS) {
                                initialState
                            } else if (cashoutAmount == null) {
                                SUSPENDED
                            } else if (initialState == SUSPENDED) {
                                AVAILABLE
                            } else {
                                initialState
                            }

                            val newBet = it.copy(cashoutAmount = cashoutAmount)
                            newBet.cashOutState = newState
                            onCashoutStateChanged(it.id, newState)
                            updatedOpenBets[index] = newBet
                        }
                    }
                }
                else -> {}
            }
        }

        return updatedOpenBets
    }

    /**
     * Retrieves the cashout state identified by an open bet's [betId].
     *
     * @return it is a [CashOutState] type denoting the state of the cashout button,
     * ie whether it is show or not and if yes, how. Examples being AVAILABLE, SUCCESS etc.
     */
    private fun getCashoutState(betId: String) = getCashoutStatesMap()[betId]

    /**
     * Retrieves the map of cashout states with its value being [CashOutState].
     *
     * @return a map where the key is an [OpenBet]'s [betId] and its value is [CashOutState]
     * denoting whether the cashout button is shown and if yes how.
     */
    private fun getCashoutStatesMap() = _cashoutStatesMap.value ?: mutableMapOf()

    /**
     * Function which is used as offset in fetchBetHistory
     */
    private fun getOpenBetsOffset(): Int {
        // The next page value is the count of loaded bets plus one. For example, with 20 bets
        // loaded the request uses page = 21.
        return (_openBets.value?.size ?: 0) + 1
    }
    // endregion

    // region helpers
    /**
     * Updates the [_cashoutStatesMap] field with the provided [cashOutState].

     * @param betId is unique identification number that identifies an opened bet ([OpenBet]).
     * @param cashOutState is used to save the cashout button's current state by updating [_cashoutStatesMap]
     * with a key-value pair. Its key is the same as [betId] and its value is set to [cashOutState].
     *
     */
    fun onCashoutStateChanged(betId: String, cashOutState: CashOutState) {
        val updatedMap = getCashoutStatesMap()
        updatedMap[betId] = cashOutState
        _cashoutStatesMap.value = updatedMap
    }

    /**
     * Checks if the user's initial number of opened bets from the [initialOpenBetResponse] is valid or > 0.
     *
     * @param initialOpenBetResponse numeric data type that represents the initial
     * number of opened bets after a successful API call to retrieve the user's latest opened bets.
     * @return false if [initialOpenBetResponse] <= 0.
     */
    private fun isAbleToStartPollingBets(initialOpenBetResponse: Int): Boolean {
        var isAble = false
        if (initialOpenBetResponse > 0) {
            isAble = true
        }
        return isAble
    }

    /**
     * Fetches the pending bets page by page and applies the current cashout values to them.
     */
    private suspend fun combineAllPolledBets(openBetsCount: Int): List<OpenBet> {
        val pendingBetList = mutableListOf<OpenBet>()
        val polledOpenBets = getPolledBetHistory(openBetsCount, BetHistoryStatusFilter.PENDING)

        polledOpenBets.forEach { polledBets ->
            when (polledBets) {
                is BetHistoryResponse.Success -> {
                    val bets = mutableListOf<OpenBet>()
                    // Every successful page overwrites the total, so the last successful page sets
                    // the value that isOpenBetsLastPage compares against.
                    openBetsTotalResult = polledBets.betHistory?.totalResults?.toInt() ?: 0
                    polledBets.betHistory?.bets?.forEach { bet ->
                        bets.add(betHistoryMapper.map(bet))
                    }
                    pendingBetList.addAll(bets)
                }
                else -> {}
            }
        }
        return applyCashoutValuesToOpenBets(pendingBetList)
    }

    /**
     * Every 30 seconds pauses the cashout value polling, refreshes the open bets,
     * keeps the session alive and resumes the cashout value polling.
     */
    private fun startPollingOpenBets(openBetsCount: Int) {
        openBetsPollingJob?.cancel()
        openBetsPollingJob = viewModelScope.launch(coroutineExceptionHandler) {
            startPollingCashoutValues()
            // Alternates two 30-second phases: each phase stops the cashout value poller,
            // refreshes every fetched page of pending bets, drops bets already cashed out in this
            // session, keeps the session alive and restarts the poller. The loop only ends when
            // this job is cancelled.
            while (true) {
                delay(30000L)
                // The cashout poller is stopped before the refresh so that it cannot write an
                // older list to _openBets while the pages are being fetched.
                stopPollingCashoutValues()
                ensureActive()

                val polledOpenBets = combineAllPolledBets(openBetsCount)
                polledOpenBets.toMutableList().requestParticipants()

                // Filters by _cashedOutBetIds because the server may still report a cashed-out bet
                // as pending for a while. Without this filter the bet would reappear in the list.
                polledOpenBets.filter{!_cashedOutBetIds.value.orEmpty().contains(it.id)}.toMutableList().also {
                    updateOpenBets(it)
                }

                Sports.sessionAPI.fetchBalance()
                startPollingCashoutValues()
                delay(30000L)

                stopPollingCashoutValues()
                ensureActive()

                combineAllPolledBets(openBetsCount).also { bets ->
                    bets.toMutableList().requestParticipants()
                    bets.filter{!_cashedOutBetIds.value.orEmpty().contains(it.id)}.toMutableList().also {
                        updateOpenBets(it)
                    }
                }

                Sports.sessionAPI.fetchBalance()
                startPollingCashoutValues()
            }
        }
    }

    private fun updateOpenBets(openBets: MutableList<OpenBet>) {
        removeSettledBets(openBets)

        // distinct() is used because removeCashedOutBets adds the same id again on every pass. The
        // size only grows when a new bet id has reached SUCCESS, which triggers cashoutSettled
        // once per newly cashed-out bet.
        val initialIdsOfRemovedBetsSize = idsOfRemovedBets.distinct().size
        removeCashedOutBets(openBets)
        val updatedIdsOfRemovedBetsSize = idsOfRemovedBets.distinct().size

        if (updatedIdsOfRemovedBetsSize > initialIdsOfRemovedBetsSize) {
            _cashoutSettled.value = true
        }
        _openBets.value = openBets
    }

    private fun removeSettledBets(openBets: MutableList<OpenBet>) {
        // Despite the name, this list holds the bets whose status is not PENDING. Pending bets map
        // to null and are kept, after their odds-change and error UI state is carried over from
        // the current list.
        val idsOfBetsToRemove = openBets.mapNotNull {
            if (it.status == BetStatus.PENDING) {
                // Copy/persist the required values for the current bets
                copyCurrentBetUiState(it)
                null
            } else {
                it
            }
        }
        idsOfBetsToRemove.forEach { removeBet(openBets, it.id) }
    }

    private fun removeBet(openBets: MutableList<OpenBet>, id: String) {
        openBets.removeAll {
            it.id == id
        }
    }

    private fun removeCashedOutBets(bets: MutableList<OpenBet>) {
        _cashoutStatesMap.value?.forEach { entry ->
            if (entry.value == SUCCESS) {
                try {
                    // Removes every id in _cashedOutBetIds, not only entry.key. removeAll does not
                    // throw on a missing id, so the catch below does not run for an
                    // already-removed bet.
                    _cashedOutBetIds.value?.forEach { removeBet(bets,it) }
                    idsOfRemovedBets.add(entry.key)
                } catch (e: NoSuchElementException) {
                    Logger.w("Cashed out bet already removed from the open bets list.")
                }
            }
        }
    }

    /**
     * Copies fields that only exist on the client, so they survive each refresh. Without this,
     * every poll would clear a shown odds change or cashout error.
     */
    private fun copyCurrentBetUiState(newBet: OpenBet) {
        val oldBet = _openBets.value?.firstOrNull { it.id == newBet.id }

        oldBet?.let {
            newBet.oddsChange = it.oddsChange
            newBet.errorMessage = it.errorMessage
        }
    }

    private fun startPollingCashoutValues() {
        // Cancels any running poller first, so only one cashout value loop writes to _openBets at
        // a time.
        stopPollingCashoutValues()
        cashoutValuesPollingJob =
            viewModelScope.launch(coroutineExceptionHandler) {
                // The first poll waits 3 seconds, and later polls are spaced 3 seconds apart.
                delay(3000L)
                while (true) {
                    ensureActive()
                    // Poll the cashout status
                    _openBets.value?.let {
                        val polledOpenBetList = applyCashoutValuesToOpenBets(it)
                        updateOpenBets(polledOpenBetList.toMutableList())
                    }
                    delay(3000L)
                }
            }
    }

    private fun stopPollingCashoutValues() {
        cashoutValuesPollingJob?.cancel()
    }
    // endregion

    // region cashout processes
    fun executeCashOut(bet: OpenBet) {
        viewModelScope.launch {
            // If the bet has no cashout amount, nothing is requested. The amount sent is the one
            // shown on the bet, truncated by toInt().
            val betCashoutAmount = bet.cashoutAmount ?: return@launch
            // The fresh amount from this call is only used to update the displayed bet. The
            // cashout request itself still uses betCashoutAmount.
            val updatedCashoutValues = getCashoutValues(betId = bet.id)
            val updatedCashoutAmount = updatedCashoutValues?.cashoutAmount
            val oddsChangePreference = retrieveOddsAcceptancePreference()
            val cashoutResponse = performCashout(
                betId = bet.id,
                cashoutAmount = betCashoutAmount.toInt(),
                amountChangePreference = oddsChangePreference
            )
            // If the fresh lookup fails or does not contain this bet, the amount shown before is
            // kept.
            val newCashoutAmount = updatedCashoutAmount ?: betCashoutAmount
            val newCashoutBet = bet.copy(cashoutAmount = newCashoutAmount)
            when (val result = cashoutResponse.result) {
                is ApiSuccess -> handleSuccessfulCashoutResponse(
                    newCashoutBet,
                    result.castSuccess().data as PerformCashoutResponse
                )

                else -> {
                    handleUnsuccessfulCashoutResponse(newCashoutBet,"")
                }
            }
        }
    }

    /*
  it is used to get the current cashout values for cashing out the bet.
   */
    private suspend fun getCashoutValues(betId: String): CashoutAmount? {
        val request = CashoutValuesRequest(listOf(betId))
        val cashoutResponse = fetchCashoutValuesForOpenBets(request)
        return when (cashoutResponse.result) {
            is ApiSuccess -> {
                val cashoutValues = cashoutResponse.result.castSuccess().data as CashoutValuesResponse
                val cashoutAmount = cashoutValues.cashoutAmounts
                cashoutAmount.firstOrNull { it.betId == betId }
            }

            else -> {
                null
            }
        }
    }

    private suspend fun handleSuccessfulCashoutResponse(
        bet: OpenBet,
        response: PerformCashoutResponse,
    ) {
        val cashoutResult = response.result
        when (cashoutResult) {
            CashoutResult.SUCCESS -> {
                val betId = bet.id

                onCashoutStateChanged(betId, SUCCESS)

                val updatedOpenBetList = ArrayList<OpenBet>()
                updatedOpenBetList.addAll(_openBets.value.orEmpty())

                val openBet = updatedOpenBetList.firstOrNull { it.id == betId }
                openBet?.let {
                    // The copy is made from the passed-in bet, so it keeps the amount that was
                    // re-fetched just before the cashout.
                    val updatedOpenBet = bet.copy()
                    updatedOpenBet.cashOutState = SUCCESS
                    // replaceAll matches by equals, so every element equal to the old bet is
                    // replaced.
                    Collections.replaceAll(updatedOpenBetList, it, updatedOpenBet)
                }

                viewModelScope.launch {
                    delay(5000L)
                    Sports.sessionAPI.fetchBalance()
                }

                // The list is published from a separate coroutine on the main dispatcher.
                // _cashedOutBetIds below may therefore be updated before _openBets is.
                viewModelScope.launch(Dispatchers.Main) {
                    _openBets.value = updatedOpenBetList
                }

                // Recording the id here is what lets the polling loop filter the bet out when the
                // server still returns it.
                val cashedOutBetIds = _cashedOutBetIds.value.orEmpty().toMutableList()
                cashedOutBetIds.add(betId)
                _cashedOutBetIds.value = cashedOutBetIds
            }

            else -> {
                val newCashoutAmount = response.newCashoutAmount

                val updatedBet = bet.copy(cashoutAmount = newCashoutAmount.toLong())
                val cashoutErrorMessage = response.message
                handleUnsuccessfulCashoutResponse(updatedBet, cashoutErrorMessage)
            }
        }
    }

    /**
     * Sets the state to FAILED even when the bet is no longer in the list. The list is republished
     * and a toast event is always emitted.
     */
    private fun handleUnsuccessfulCashoutResponse(bet: OpenBet, errorMessage: String = "") {
        val betId = bet.id
        val newState =  FAILED
        onCashoutStateChanged(betId, newState)

        val updatedOpenBetList = ArrayList<OpenBet>()
        updatedOpenBetList.addAll(_openBets.value.orEmpty())
        val openBet = updatedOpenBetList.firstOrNull { it.id == betId }
        openBet?.let {
            // The bet passed in is changed in place before it replaces the matching entry.
            bet.apply{
                this.errorMessage = errorMessage
                cashOutState = newState
            }
            Collections.replaceAll(updatedOpenBetList, it, bet)
        }
        _openBets.value = updatedOpenBetList

		viewModelScope.launch {
			// MutableSharedFlow has no replay, so emit suspends until collectors receive the
			// event. An event raised while nothing is collecting is never seen.
			_cashoutErrorToast.emit(Unit)
		}
	}
    // endregion

    // region bottom screen
    fun retrieveOddsAcceptancePreference() = OddsChangePreference.valueOf(
        sharedPreferences.getString(
            CASHOUT_ODDS_ACCEPTANCE_PREF,
            OddsChangePreference.HIGHER.name,
        ) ?: OddsChangePreference.HIGHER.name
    )

    fun saveOddsAcceptancePreference(oddsPref: OddsChangePreference) {
        with(sharedPreferences.edit()) {
            putString(CASHOUT_ODDS_ACCEPTANCE_PREF, oddsPref.name)
            // apply() writes asynchronously, and the tracking event below does not wait for the
            // write to finish.
            apply()
        }
        JalvedorTracker(TrackingComponent.CASHOUT_SETTINGS).trackCashOutSettingsSaved()
    }
    // endregion

    fun isOpenBetsLastPage(): Boolean {
        // Compares the size of the whole list with the server total. Bets removed locally after
        // settlement or cashout can keep these from ever being equal.
        return _openBets.value?.size == openBetsTotalResult
    }

    fun clearData() {
        openBetsTotalResult = 0

        idsOfRemovedBets.clear()
        _openBets.value = null
        _openBetsFooterState.value = null
        _cashedOutBetIds.value = null
        // The states map is cleared in place rather than set to null, so getCashoutStatesMap keeps
        // returning the same map instance.
        _cashoutStatesMap.value?.clear()
        _cashoutSettled.value = null

        // Cancelling the outer polling job does not cancel the cashout value job, because that job
        // is launched in viewModelScope and not as its child. Both jobs are therefore cancelled
        // here.
        openBetsPollingJob?.cancel()
        cashoutValuesPollingJob?.cancel()
    }

    companion object {
        private const val CASHOUT_ODDS_ACCEPTANCE_PREF = "PREF_CASHOUT_SETTING"
    }
}
