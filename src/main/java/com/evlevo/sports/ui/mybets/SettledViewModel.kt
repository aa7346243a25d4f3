/*
 * Loads settled bet history page by page into a state flow and, once at least one bet has loaded,
 * re-fetches every loaded settled bet every 30 seconds into a separate flow. fetchSettledBets
 * drives the paging. It raises the initial-loading flag only for the first page and signals the
 * end of the list when a page has fewer than ten bets. Each page also restarts the polling job,
 * sized to the total count loaded so far. clearData resets both bet flows and stops polling, and
 * navigateToBetHistory opens the external history screen.
 */
package com.evlevo.sports.ui.mybets

import android.content.Context
import kotlinx.coroutines.delay
import androidx.lifecycle.viewModelScope
import bets.OpenBet
import jalvedor.dao.OddSelectionDao
import com.evlevo.sports.Sports
import com.evlevo.sports.classes.SettledBetsState
import com.evlevo.sports.mapper.BetHistoryMapper
import com.evlevo.sports.mapper.FixtureMapper
import com.evlevo.sports.repository.BetHistoryRepository
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.util.BetHistoryResponse
import com.evlevo.sports.util.BetHistoryStatusFilter
import com.evlevo.sports.util.WagerManager
import com.google.gson.Gson
import errors.BetHistoryScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

internal class SettledViewModel(
    oddSelectionDao: OddSelectionDao,
    wagerManager: WagerManager,
    gson: Gson,
    configRepository: ConfigurationRepository,
    repository: BetHistoryRepository,
    fixtureMapper: FixtureMapper,
    private val betHistoryMapper: BetHistoryMapper
) : BetHistoryViewModel(
    oddSelectionDao,
    wagerManager,
    gson,
    configRepository,
    repository,
    fixtureMapper,
) {

    /**
     * True only while the first page (offset 1) is being fetched; later pages never change it.
     */
    private val _initialLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val initialLoading: StateFlow<Boolean> get() = _initialLoading

    private val _settledBets: MutableStateFlow<SettledBetsState?> = MutableStateFlow(null)
    val settledBets: StateFlow<SettledBetsState?> get() = _settledBets

    /**
     * Replaced as a whole on each poll tick and holds all settled bets up to the count loaded so
     * far.
     */
    private val _polledSettledBets: MutableStateFlow<List<OpenBet>> = MutableStateFlow(mutableListOf())
    val polledSettledBets: StateFlow<List<OpenBet>> = _polledSettledBets
    private var settledBetsPollingJob: Job? = null

    /**
     * Cancelling the job keeps a running poll from refilling the emptied list; the next successful
     * fetch starts polling again.
     */
    fun clearData() {
        _settledBets.value = null
        _polledSettledBets.value = mutableListOf()
        settledBetsPollingJob?.cancel()
    }

    /**
     * itemsCount is the number of bets already shown and offset is 1-based, so 0 items gives
     * offset 1 and 20 items gives offset 21.
     */
    fun fetchSettledBets(itemsCount: Int, notifyReachEnd: () -> Unit) {
        viewModelScope.launch {
            val offset = itemsCount + 1
            flow {
                if (offset == 1) {
                    _initialLoading.value = true
                }
                emit(fetchBetHistory(offset, BetHistoryStatusFilter.PROCESSED))
            }
                .catch { exception: Throwable ->
                    if (offset == 1) {
                        _initialLoading.value = false
                    }
                    // A thrown exception replaces the shown state with an error, and nothing is
                    // emitted to collect for this page.
                    _settledBets.value = SettledBetsState.Error(exception)
                }
                .collect { response: BetHistoryResponse ->
                    if (response is BetHistoryResponse.Success) {
                        val bets = response.betHistory?.bets?.map { bet ->
                            betHistoryMapper.map(bet)
                        } ?: listOf()
                        // A page shorter than ten bets is taken as the last one.
                        if (bets.size < 10) {
                            notifyReachEnd()
                        }
                        // For example, offset 21 with 7 bets gives 27 bets loaded in total.
                        val settledBetsCount = calculateSettledBetsCount(offset, bets.size)
                        if (isAbleToStartPollingBets(settledBetsCount)) {
                            // Each new page replaces the running poll with one that covers the
                            // larger count.
                            startPollingSettledBets(settledBetsCount)
                        }
                        bets.requestParticipants()
                        _settledBets.emit(SettledBetsState.Success(bets))
                    } else if (response is BetHistoryResponse.Failure) {
                        _settledBets.emit(SettledBetsState.Error(response.error))
                    }
                    if (offset == 1) {
                        _initialLoading.value = false
                    }
                }
        }
    }

    /**
     * Gives the 1-based position of the last loaded bet: offset 1 with 10 items gives 10.
     */
    private fun calculateSettledBetsCount(
        offset: Int,
        loadedItemsSize: Int
    ) = offset + loadedItemsSize - 1

    private fun startPollingSettledBets(settledBetsCount: Int) {
        settledBetsPollingJob?.cancel()
        // The first poll waits 30 seconds, and the loop runs until clearData, the next page or the
        // end of the scope cancels it.
        settledBetsPollingJob = viewModelScope.launch {
            delay(30_000)
            while (true) {
                val polledBets = combineAllPolledBets(settledBetsCount)
                polledBets.requestParticipants()
                _polledSettledBets.value = polledBets
                // The balance is refreshed on each tick along with the bets.
                Sports.sessionAPI.fetchBalance()
                delay(30_000)
            }
        }
    }

    private suspend fun combineAllPolledBets(betsCount: Int): List<OpenBet> {
        // Failed responses add nothing to the fold, so a tick can publish fewer bets than before
        // instead of failing.
        return getPolledBetHistory(betsCount, BetHistoryStatusFilter.PROCESSED)
            .fold(listOf()) { acc: List<OpenBet>, response: BetHistoryResponse ->
                val bets = if (response is BetHistoryResponse.Success) {
                    response.betHistory?.bets?.map { bet ->
                        betHistoryMapper.map(bet)
                    } ?: listOf()
                } else listOf()
                acc.plus(bets)
            }
    }

    private fun isAbleToStartPollingBets(betsCount: Int): Boolean {
        return betsCount > 0
    }

    fun navigateToBetHistory(context: Context) {
        viewModelScope.launch {
            Sports.externalScreenNavigationAPI.navigate(context, BetHistoryScreen)
        }
    }
}
