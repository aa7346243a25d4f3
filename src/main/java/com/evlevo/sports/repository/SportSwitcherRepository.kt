/*
 * Runs a caller-supplied GraphQL sports query against the sports endpoint, with id, name, rank and
 * __typename as the field placeholder values, and parses the reply as a RankableSportResponse.
 */
package com.evlevo.sports.repository

import com.evlevo.models.api.fixture.RankableSportResponse
import com.evlevo.sports.Sports
import com.evlevo.sports.api.GraphQL
import network.ApiResponse
import app.http.GraphQLRequest

class SportSwitcherRepository(private val graphQL: GraphQL, private val sportsEndpoint: String) {

    suspend fun getSportsResponse(query: String): ApiResponse<RankableSportResponse> {
        val args: Map<String, String> = mapOf("placeHolderForFields" to "id, name, rank, __typename")
        val request = graphQL.queryFromString(query, args)
        return Sports.networkAPI.execute(GraphQLRequest(null, request), sportsEndpoint, emptyMap(), RankableSportResponse::class.java)
    }
}
