/*
 * Fetches the competitions for one sport from the sports GraphQL endpoint. A query template gets
 * its field list filled in, a CompetitionFilter variable built from the sportId is attached, and
 * the shared Sports.networkAPI runs the request and parses the reply as a CompetitionResponse.
 */
package com.evlevo.sports.repository

import com.evlevo.sports.Sports
import com.evlevo.sports.api.GraphQL
import com.evlevo.sports.api.Variables
import com.evlevo.sports.model.sportscompetitionsandregions.CompetitionResponse
import network.ApiResponse
import app.http.GraphQLRequest
import w7.CompetitionFilter

class CompetitionSwitcherRepository(private val graphQL: GraphQL, private val sportsEndpoint: String) {

    suspend fun getCompetitionResponse(sportId: String): ApiResponse<CompetitionResponse> {
        // The key matches the \$placeHolderForFields token in the query text below, so these
        // fields fill the query's selection set.
        val args: Map<String, String> = mapOf("placeHolderForFields" to "id, name, rank, __typename")
        val request =
            graphQL.queryFromString("query Competitions(\$competitionsQueryFilter: CompetitionsQueryFilter!) { competitions(competitionsQueryFilter: \$competitionsQueryFilter) { \$placeHolderForFields } }", args, Variables("competitionsQueryFilter" to CompetitionFilter(2, sportId = sportId, regionId = null)))
        return Sports.networkAPI.execute(GraphQLRequest(null, request), sportsEndpoint, emptyMap(), CompetitionResponse::class.java)
    }

}
