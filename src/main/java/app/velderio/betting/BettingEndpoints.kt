/*
 * Holds the betting API paths and submits a strike request for a batch of bets.
 */
package app.velderio.betting

import jalvedor.JalvedorStatusResponse
import bets.BetRequestBatch
import network.ApiResponse
import app.http.GraphQLRequest
import app.http.NetworkApi
import holder.NetworkApiHolder

class BettingEndpoints(
    val freeBetTokensEndpoint: String,
    val networkAPI: NetworkApi,
) {
    val supportedBetTypesEndpoint = "/api/velderio/betting-api/v1/supported-bet-types"
    val strikeEndpoint = "/api/velderio/betting-api/v1/strike"
    val jalvedorEndpoint = "/api/velderio/betting-api/v1/bet-slip"

    suspend fun submitStrike(betRequestBatch: BetRequestBatch): ApiResponse<JalvedorStatusResponse> {
        // Wraps the batch in a GraphQLRequest and sends it to the strike path, reading the
        // response as JalvedorStatusResponse. The call goes through the shared NetworkApiHolder
        // instance, not the networkAPI passed to the constructor.
        return NetworkApiHolder.networkApi.execute(
            GraphQLRequest(
                mapOf(),
                betRequestBatch
            ),
            strikeEndpoint,
            emptyMap(),
            JalvedorStatusResponse::class.java
        )
    }
}
