/*
 * Makes the network calls for one event. The competition and fixture lookups go to the sports
 * GraphQL endpoint, the stream request goes to a URL built from a template endpoint, and the
 * account lookup goes to its own endpoint. Each method builds a request and passes it to the
 * shared Sports.networkAPI, returning the typed ApiResponse without further handling.
 */
package com.evlevo.sports.repository

import com.evlevo.models.api.fixture.WBAccountResponse
import com.evlevo.sports.Sports
import com.evlevo.sports.api.GraphQL
import com.evlevo.sports.api.Variables
import com.evlevo.sports.model.sportscompetitionsandregions.CompetitionItemResponse
import o7.FixtureResponse
import events.StreamRequest
import events.StreamResponse
import network.ApiResponse
import app.http.ConfigRequest
import app.http.GraphQLRequest

class EventDataRepository(private val graphQL: GraphQL, private val sportsEndpoint: String, private val streamEndpoint: String, private val wbAccountEndpoint: String) {
    suspend fun getCompetitionItem(competitionId: String): ApiResponse<CompetitionItemResponse> {
        val args: Map<String, String> = mapOf("placeHolderForFields" to "id, name, rank, sportId, regionId")
        val request = graphQL.queryFromString("query CompetitionsQuery(\$competitionId: ID!) { competition(competitionId: \$competitionId) { \$placeHolderForFields } }", args, Variables("competitionId" to competitionId))
        return Sports.networkAPI.execute(GraphQLRequest(null, request), sportsEndpoint, emptyMap(), CompetitionItemResponse::class.java)
    }

    suspend fun getFixture(fixtureId: String): ApiResponse<FixtureResponse> {
        val pair1 = "fid" to fixtureId
        // The query text is loaded from a stored query named GetFixture, with the fixture id bound
        // to the variable fid.
        val request = graphQL.queryFromFile("GetFixture", Variables(pair1))
        return Sports.networkAPI.execute(GraphQLRequest(null, request), sportsEndpoint, emptyMap(), FixtureResponse::class.java)
    }

    suspend fun getStream(request: StreamRequest): ApiResponse<StreamResponse> {
        // Both ids are substituted into the template endpoint; if the template lacks a
        // placeholder, replace leaves the string unchanged and that id is not sent.
        val endpoint = streamEndpoint.replace("FIXTURE_ID_PLACEHOLDER", request.fixtureId).replace("PROVIDER_ID_PLACEHOLDER", request.providerId)
        return Sports.networkAPI.execute(GraphQLRequest(null, request.graphQLRequest), endpoint, emptyMap(), StreamResponse::class.java)
    }

    //Watch And Bet
    suspend fun getWatchAndBetAccount(): ApiResponse<WBAccountResponse> {
        return Sports.networkAPI.execute(ConfigRequest(), wbAccountEndpoint, emptyMap(), WBAccountResponse::class.java)
    }
}
