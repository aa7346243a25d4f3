/*
 * Fetches the regions of one sport through a GraphQL regions query on the sports endpoint, fills
 * the field placeholder with id, name, rank and sportId, and parses the reply as a RegionList.
 * Errors are not handled here; the ApiResponse is returned as it comes.
 */
package com.evlevo.sports.repository

import com.evlevo.sports.Sports
import com.evlevo.sports.api.GraphQL
import com.evlevo.sports.api.Variables
import com.evlevo.sports.model.sportscompetitionsandregions.RegionList
import network.ApiResponse
import app.http.GraphQLRequest

class RegionSwitcherRepository(private val graphQL: GraphQL, private val sportsEndpoint: String) {
    suspend fun getRegionsResponse(sportId: String): ApiResponse<RegionList> {
        val args: Map<String, String> = mapOf("placeHolderForFields" to "id, name, rank, sportId")
        val request = graphQL.queryFromString("query Regions(\$sportId: ID!) { regions(sportId: \$sportId) { \$placeHolderForFields } }", args, Variables("sportId" to sportId))
        return Sports.networkAPI.execute(GraphQLRequest(null, request), sportsEndpoint, emptyMap(), RegionList::class.java)
    }
}
