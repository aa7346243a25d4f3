/*
 * Looks up a single competition, region or sport by id. Each method follows the same steps: a
 * GraphQL query template with a field placeholder, a one-entry Variables map, and an execute call
 * on the sports endpoint that parses the typed response.
 */
package com.evlevo.sports.repository

import com.evlevo.sports.Sports
import com.evlevo.sports.api.GraphQL
import com.evlevo.sports.api.Variables
import com.evlevo.sports.model.explore.RegionItemResponse
import com.evlevo.sports.model.explore.SportItemResponse
import com.evlevo.sports.model.sportscompetitionsandregions.CompetitionItemResponse
import network.ApiResponse
import app.http.GraphQLRequest

class ExploreItemsRepository(private val graphQL: GraphQL, private val sportsEndpoint: String) {
    /**
     * Same query and fields as EventDataRepository.getCompetitionItem, so a change to one may need
     * the same change in the other.
     */
    suspend fun getCompetitionItem(competitionId: String): ApiResponse<CompetitionItemResponse> {
        val args: Map<String, String> = mapOf("placeHolderForFields" to "id, name, rank, sportId, regionId")
        val request = graphQL.queryFromString("query CompetitionsQuery(\$competitionId: ID!) { competition(competitionId: \$competitionId) { \$placeHolderForFields } }", args, Variables("competitionId" to competitionId))
        return Sports.networkAPI.execute(GraphQLRequest(null, request), sportsEndpoint, emptyMap(), CompetitionItemResponse::class.java)
    }

    suspend fun getRegionItem(regionId: String): ApiResponse<RegionItemResponse> {
        // Regions request sportId among their fields, which links each region back to its sport.
        val args: Map<String, String> = mapOf("placeHolderForFields" to "id, name, rank, sportId")
        val request = graphQL.queryFromString("query Region(\$regionId: ID!) { region(regionId: \$regionId) { \$placeHolderForFields } }", args, Variables("regionId" to regionId))
        return Sports.networkAPI.execute(GraphQLRequest(null, request), sportsEndpoint, emptyMap(), RegionItemResponse::class.java)
    }

    suspend fun getSportItem(sportId: String): ApiResponse<SportItemResponse> {
        // Sports request only id, name and rank, with no parent id field, unlike regions and
        // competitions.
        val args: Map<String, String> = mapOf("placeHolderForFields" to "id, name, rank")
        val request = graphQL.queryFromString("query Sport(\$sportId: ID!) { sport(sportId: \$sportId) { \$placeHolderForFields } }", args, Variables("sportId" to sportId))
        return Sports.networkAPI.execute(GraphQLRequest(null, request), sportsEndpoint, emptyMap(), SportItemResponse::class.java)
    }
}
