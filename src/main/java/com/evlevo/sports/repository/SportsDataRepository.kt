/*
 * Wraps a GraphQL query and its variables in a request and sends it through the shared
 * Sports.networkAPI to the injected sports endpoint, decoding the reply into the given model
 * class. The first four methods load a named query through graphQL.queryFromFile and bind typed
 * Variables. The last two take query text from the caller and fill its field-list placeholders
 * through graphQL.queryFromString. The methods share no state, so they can be called in any order.
 */
package com.evlevo.sports.repository

import com.evlevo.models.api.fixture.RankableSportResponse
import com.evlevo.sports.Sports
import com.evlevo.sports.api.GraphQL
import com.evlevo.sports.api.Variables
import com.evlevo.sports.model.sportscompetitionsandregions.CompetitionList
import com.evlevo.sports.model.sportscompetitionsandregions.FixtureList
import com.evlevo.sports.model.sportscompetitionsandregions.RegionList
import app.viewconfig.FixtureQueryVars
import o7.FixtureResponse
import o7.SportsData
import network.ApiResponse
import app.http.GraphQLRequest
import w7.CompetitionFilter

/**
 * Each method passes null as the request's first argument and an empty map to execute; only the
 * query, the variables and the response type vary.
 */
class SportsDataRepository(private val graphQL: GraphQL, private val sportsEndpoint: String) {

    /**
     * The caller's sportId is bound to the query variable "sportId".
     */
    suspend fun getRegionsForSport(sportId: String): ApiResponse<RegionList> {
        val graphQLRequest =
            GraphQLRequest(null, graphQL.queryFromFile("GetRegionsBySportId", Variables("sportId" to sportId)))

        return Sports.networkAPI.execute(graphQLRequest, sportsEndpoint, emptyMap(), RegionList::class.java)
    }

    /**
     * The filter is forwarded as it is, null included, under "competitionsQueryFilter".
     */
    suspend fun getCompetitionsForSportOrRegion(queryFilter: CompetitionFilter?): ApiResponse<CompetitionList> {
        val graphQLRequest =
            GraphQLRequest(null, graphQL.queryFromFile("GetCompetitionsBySportId", Variables("competitionsQueryFilter" to queryFilter)))

        return Sports.networkAPI.execute(graphQLRequest, sportsEndpoint, emptyMap(), CompetitionList::class.java)
    }

    suspend fun getFixture(fixtureId: String): ApiResponse<FixtureResponse> {
        val graphQLRequest =
            GraphQLRequest(null, graphQL.queryFromFile("GetFixture", Variables("fid" to fixtureId)))

        return Sports.networkAPI.execute(graphQLRequest, sportsEndpoint, emptyMap(), FixtureResponse::class.java)
    }

    /**
     * Both filters from queryVars travel in one request, so fixtures and their markets come back
     * together as a single FixtureList.
     */
    suspend fun fetchFixturesV2(queryVars: FixtureQueryVars): ApiResponse<FixtureList> {
        val graphQLRequest =
            GraphQLRequest(
                null,
                graphQL.queryFromFile("FixturesV2", Variables("fixtureFilter" to queryVars.fixtureFilter, "marketsFilter" to queryVars.marketsFilter))
            )

        return Sports.networkAPI.execute(graphQLRequest, sportsEndpoint, emptyMap(), FixtureList::class.java)
    }

    /**
     * The query text must contain the exact key "placeHolderForFields", capital H included, for
     * the id, name and rank field list to be substituted.
     */
    suspend fun querySports(query: String): ApiResponse<RankableSportResponse> {
        val graphQLRequest =
            GraphQLRequest(null, graphQL.queryFromString(query, mapOf("placeHolderForFields" to "id, name, rank, __typename")))

        return Sports.networkAPI.execute(graphQLRequest, sportsEndpoint, emptyMap(), RankableSportResponse::class.java)
    }

    /**
     * The query text must use the lowercase keys "placeholderForGroupedFixtureFields",
     * "placeholderForFixtureFields" and "placeholderForMarketFields". The fixture list reaches
     * nested period scores per participant, and each market selection carries odds as fraction,
     * moneyline and decimal.
     */
    suspend fun querySportsData(query: String): ApiResponse<SportsData> {
        val graphQLRequest =
            GraphQLRequest(
                null,
                    graphQL.queryFromString(
                        query,
                        mapOf(
                            "placeholderForGroupedFixtureFields" to "competitionId",
                            "placeholderForFixtureFields" to
                                "id, fixtureName, sport{id, name, rank}, region{id, name}, competition{id, name, rank}, startDateTime, currentEventTime, lastStatusUpdateTime, venue{id, name}, participants{id, name, type, assignment}, status, score{scoreByPeriod{fixtureId, periodScores{typeId, name, info, status, timeRemaining, participantScores{participantId, score}}}}",
                            "placeholderForMarketFields" to
                                "id, groupId, type, status, typeId, selections{id, snapId, classifier, points, enabled, odds{fraction, moneyline, decimal}}"
                        )
                    )
            )

        return Sports.networkAPI.execute(graphQLRequest, sportsEndpoint, emptyMap(), SportsData::class.java)
    }
}
