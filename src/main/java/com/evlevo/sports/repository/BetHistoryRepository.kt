/*
 * Sends cashout, fixture, bet-history and login requests through the shared Sports.networkAPI,
 * each wrapped in a GraphQLRequest with a null first argument and an empty map. Apart from the
 * login methods, which use fixed paths, every request goes to an endpoint given to the
 * constructor. The bulk methods start one coroutine per chunk or id inside coroutineScope and
 * await them together. Their results come back in the order the requests were started. Bet-history
 * pages are requested ten at a time, and each reply is turned into a BetHistoryResponse success or
 * failure.
 */
package com.evlevo.sports.repository

import com.evlevo.sports.Sports
import com.evlevo.sports.api.GraphQL
import com.evlevo.sports.api.Variables
import com.evlevo.sports.util.BetHistoryResponse
import com.evlevo.sports.util.BetHistoryStatusFilter
import com.evlevo.sports.util.LoginResponse
import com.evlevo.sports.util.LoginVerifyResponse
import com.evlevo.sports.util.RequestHelper
import com.evlevo.sports.util.extensions.Extensions.castSuccess
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import o7.FixtureResponse
import bets.cashout.BetHistory
import bets.cashout.CashoutValuesRequest
import bets.cashout.CashoutValuesResponse
import bets.cashout.PerformCashoutRequest
import bets.cashout.PerformCashoutResponse
import network.ApiResponse
import app.http.ApiSuccess
import app.http.ApiFailure
import app.http.GraphQLRequest

/**
 * Repository for Bet History
 */
class BetHistoryRepository internal constructor(
    private val graphQL: GraphQL,
    private val sportsEndpoint: String,
    private val betHistoryEndpoint: String,
    private val cashoutValuesEndpoint: String,
    private val cashoutEndpoint: String
) {

    /**
      Executes network operation to perform a login to the server.

      @return Data representation of the text defined in LoginResponse.
     */
    private suspend fun executeLogin(): ApiResponse<LoginResponse> {
        return Sports.networkAPI.execute(GraphQLRequest(null, RequestHelper.getLoginBody()), "/api/login", emptyMap(), LoginResponse::class.java)
    }

    private suspend fun verifyLogin(verificationId: String): ApiResponse<LoginVerifyResponse> {
        return Sports.networkAPI.execute(GraphQLRequest(null, RequestHelper.getLoginVerifyBody(verificationId)), "/api/login/verify-answers", emptyMap(), LoginVerifyResponse::class.java)
    }

    /**
     * Sends one request for the bet ids held in the given CashoutValuesRequest;
     * fetchCashoutValuesForPolledOpenBets calls it once per chunk.
     */
    suspend fun fetchCashoutValuesForOpenBets(request: CashoutValuesRequest): ApiResponse<CashoutValuesResponse> {
        return Sports.networkAPI.execute(GraphQLRequest(null, request), cashoutValuesEndpoint, emptyMap(), CashoutValuesResponse::class.java)
    }

    suspend fun fetchCashoutValuesForPolledOpenBets(betIds: List<String>): List<ApiResponse<CashoutValuesResponse>> {
        return coroutineScope {
            val responses = mutableListOf<Deferred<ApiResponse<CashoutValuesResponse>>>()
            // Chunk size; the end index of each subList is capped at betIds.size, so the last
            // chunk may be shorter.
            val threshold = 10
            var startIndex = 0
            // Requests cashout values in chunks of at most ten bet ids
            while (startIndex <= betIds.lastIndex) {
                // Example: for 23 ids the chunks are [0,10), [10,20) and [20,23), so three
                // requests run in parallel.
                val parsedBetIds = betIds
                        .subList(startIndex, (startIndex + threshold)
                                .takeIf { it <= betIds.size } ?: betIds.size)
                        .also { startIndex += threshold }
                responses.add(
                    async {
                        fetchCashoutValuesForOpenBets(CashoutValuesRequest(parsedBetIds))
                    }
                )
            }
            // The results keep the order of the chunks. If any deferred throws, awaitAll fails and
            // coroutineScope cancels the remaining requests.
            responses.awaitAll()
        }
    }

    /**
     * One concurrent request per id, with no chunking, so duplicate ids produce duplicate
     * requests.
     */
    suspend fun getFixtures(fixtureIds: List<String>): List<ApiResponse<FixtureResponse>> {
        return coroutineScope {
            val networkCalls = mutableListOf<Deferred<ApiResponse<FixtureResponse>>>()
            fixtureIds.forEach { fixtureId ->
                networkCalls.add(async { getFixture(fixtureId) })
            }

            networkCalls.awaitAll()
        }
    }

    suspend fun getFixture(fixtureId: String): ApiResponse<FixtureResponse> {
        // Loads the "GetFixture" query and binds the id to the variable "fid".
        val query = graphQL.queryFromFile("GetFixture", Variables("fid" to fixtureId))
        val networkCall = Sports.networkAPI.execute(GraphQLRequest(null, query), sportsEndpoint, emptyMap(), FixtureResponse::class.java)
        return networkCall
    }

    suspend fun getBetHistory(offset: Int, statusFilter: BetHistoryStatusFilter): BetHistoryResponse {
        // Requests a page of ten entries starting at offset.
        val networkCall = Sports.networkAPI.execute(GraphQLRequest(null, RequestHelper.getBetHistoryBody(offset, 10, statusFilter)), betHistoryEndpoint, emptyMap(), BetHistory::class.java)
        // Any result that is not ApiSuccess becomes a Failure. If it is not an ApiFailure or
        // carries no error, the message ends in "null".
        return when (networkCall.result) {
            is ApiSuccess -> BetHistoryResponse.Success(
                betHistory = networkCall.result.castSuccess().data
            )
            else -> BetHistoryResponse.Failure(
                error = Throwable("Bet History Error " + (networkCall.result as? ApiFailure)?.error?.message)
            )
        }
    }


    suspend fun getPolledBetHistory(
            betsCount: Int,
            statusFilter: BetHistoryStatusFilter
    ): List<BetHistoryResponse> {
        return coroutineScope {
            val calls = mutableListOf<Deferred<BetHistoryResponse>>()
            // Offsets start at 1 and step by the page size. For betsCount 25 the calls use offsets
            // 1, 11 and 21. A betsCount below 1 makes no calls and returns an empty list.
            for (x in 1..betsCount step 10) {
                calls.add(
                    async {
                        getBetHistory(x, statusFilter)
                    }
                )
            }
            calls.awaitAll()
        }
    }

    /**
     * Single request with the caller's PerformCashoutRequest as the body; the ApiResponse is
     * returned unchanged.
     */
    suspend fun performCashout(request: PerformCashoutRequest): ApiResponse<PerformCashoutResponse> {
        return Sports.networkAPI.execute(GraphQLRequest(null, request), cashoutEndpoint, emptyMap(), PerformCashoutResponse::class.java)
    }

}
