package com.evlevo.sports.ui.mybets

import com.evlevo.models.enums.OddsChangePreference
import com.evlevo.sports.base.BaseEventsViewModel
import com.evlevo.sports.mapper.FixtureMapper
import com.evlevo.sports.repository.BetHistoryRepository
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.util.BetHistoryResponse
import com.evlevo.sports.util.BetHistoryStatusFilter
import com.evlevo.sports.util.WagerManager
import com.evlevo.sports.util.extensions.Extensions
import com.google.gson.Gson
import bets.cashout.CashoutValuesRequest
import bets.cashout.PerformCashoutRequest
import bets.cashout.PerformCashoutResponse
import jalvedor.dao.OddSelectionDao
import bets.BetSelection
import bets.OpenBet
import network.ApiResponse
import app.http.ApiSuccess

abstract class BetHistoryViewModel(
    oddSelectionDao: OddSelectionDao,
    wagerManager: WagerManager,
    gson: Gson,
    configRepository: ConfigurationRepository,
    private val repository: BetHistoryRepository,
    private val fixtureMapper: FixtureMapper
) : BaseEventsViewModel(oddSelectionDao, wagerManager, gson, configRepository) {

    /**
     * Requests the fixtures of all selections of these bets and replaces the fixture of every selection
     * with the matching, mapped fixture.
     */
    suspend fun List<OpenBet>.requestParticipants() {
        // Selections are collected once so the same objects that get their fixture set below are
        // the ones held by the bets; a bet with no selections adds nothing to the request.
        val selections = getAllSelections()

        // One response comes back per requested fixture id; ids are sent as they are, so a fixture
        // shared by several selections is requested once per selection.
        repository.getFixtures(selections.map { it.fixtureId }).forEach { response ->
                val result = response.result
                // Failed responses are skipped, so those selections keep whatever fixture they
                // already had and the rest of the list is still processed.
                if (result is ApiSuccess) {
                    with(Extensions) { result.castSuccess() }.data.payload.fixture.let { fixture ->
                        if (fixture.id != null) {
                            // Every selection is scanned for each response, since several
                            // selections across different bets can share one fixture id; with 3
                            // responses and 10 selections that is 30 comparisons.
                            selections.forEach {
                                if (it.fixtureId == fixture.id) {
                                    // The mapped fixture is created per matching selection, so
                                    // selections sharing an id each get their own mapped instance.
                                    it.fixture = fixtureMapper.map(fixture)
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Flattens in bet order, so selections of the first bet come first.
     */
    private fun List<OpenBet>.getAllSelections(): List<BetSelection> = flatMap { it.selections }

    /**
     * Fetches historical bets
     */
    suspend fun fetchBetHistory(offset: Int, statsFilter: BetHistoryStatusFilter) = repository.getBetHistory(offset, statsFilter)

    /**
     * Retrieves the cash-out values for the provided open bets.
     *
     * @param cashoutValuesRequest A [CashoutValuesRequest] containing one or more bets requiring cash-out values
     *
     * @return The response from the network request. The [ApiResponse.result] will indicate status.
     */
    suspend fun fetchCashoutValuesForOpenBets(cashoutValuesRequest: CashoutValuesRequest) = repository.fetchCashoutValuesForOpenBets(cashoutValuesRequest)

    /**
     * Fetches each of the betIds's cash-out value.
     *
     * @param betIds A [List] of bet id [String]s
     *
     * @return A [List] of [ApiResponse] which will indicate success or error.
     */
    suspend fun fetchCashoutValuesForPolledOpenBets(betIds: List<String>?) = repository.fetchCashoutValuesForPolledOpenBets(betIds.orEmpty())

    /**
     * Fetches the same history again from the first page, but the number of bets it fetches is [betsCount].
     */
    suspend fun getPolledBetHistory(betsCount: Int, statusFilter: BetHistoryStatusFilter) = repository.getPolledBetHistory(betsCount, statusFilter)

    /**
     *  Performs cashout.
     *
     *  @param betId A [String] representing the bet ID of the bet to cash-out.
     *  @param cashoutAmount The cash-out offer retrieved by calling the cash-out values endpoint.
     *  @param amountChangePreference The user's preference for accepting a new payout amount if the amount changes or not.
     *
     *  @return An [ApiResponse] of [PerformCashoutResponse].
     */
    suspend fun performCashout(betId: String, cashoutAmount: Int, amountChangePreference: OddsChangePreference) = repository.performCashout(PerformCashoutRequest(betId, cashoutAmount, amountChangePreference))
}
