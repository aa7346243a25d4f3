/*
 * Gathers what the builder needs from the Sports singletons and from local storage. That covers
 * market sockets, service availability, a market fetched over GraphQL, the odds format, the
 * location state, the site configuration, and whether a stored odd selection already uses a given
 * market.
 */
package com.evlevo.sports.repository

import socket.MarketSocket
import jalvedor.dao.OddSelectionDao
import com.evlevo.sports.Sports
import com.evlevo.sports.api.GraphQL
import com.evlevo.sports.api.Variables
import siteconfig.SameGameParlay
import o7.MarketResponse
import network.ApiResponse
import app.http.GraphQLRequest
import x6.OddsDisplay

class SGPBuilderRepository(private val oddSelectionDao: OddSelectionDao,
                           private val graphQL: GraphQL,
                           private val sportsEndpoint: String
) {
    fun openSocketForMarket(marketId: String): MarketSocket {
        val smg = Sports.sportsService.openSocketForSingleMarket(marketId)
        return smg
    }

    fun removeSocketForMarket(marketId: String) {
        Sports.sportsService.removeSocketForMarket(marketId)
    }

    fun getCurrentLocationStateTitle(): String {
        // A null environment state becomes an empty string.
        return Sports.securityAPI.getEnvironmentState().orEmpty()
    }

    suspend fun getMarket(marketId: String) : ApiResponse<MarketResponse> {
        val args = "marketId" to marketId
        val request = graphQL.queryFromFile("GetMarket", Variables(args))
        // Unlike the other queries in this package, this call sends fixed User-Agent and venture
        // headers.
        return Sports.networkAPI.execute(GraphQLRequest(null, request), sportsEndpoint, mapOf(
            "User-Agent" to "CFNetwork",
            "venture" to "ballybetaz"
        ), MarketResponse::class.java)
    }

    fun getOddsFormat(): OddsDisplay {
        return Sports.sessionAPI.oddsFormat().value
    }

    fun getSameGameNortarix(): SameGameParlay? {
        return Sports.siteConfiguration.configuration.urls.sameGameNortarix
    }

    fun isSGPSelectionExistsInDatabase(marketId: String): Boolean {
        // Loads every stored selection and scans them, so the cost grows with the table size;
        // returns true when any selection has this marketId.
        val existsSelection = oddSelectionDao.getAll().any { it.marketId == marketId }
        return existsSelection
    }

    fun isServiceAvailable(): Boolean {
        return Sports.serviceIsAvailable()
    }
}
