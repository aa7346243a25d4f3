/*
 * Bound service that hands callers its own instance through a binder, wraps sports repository
 * queries in flows, and owns the websocket subscriptions for fixtures, markets and scores. Sockets
 * come from a shared factory that launches a status collector for each, which sends that socket's
 * subscription message whenever the socket reports it is connected. Fixture, markets and score
 * sockets are kept as one trio that each open call replaces, while single-market sockets are
 * cached by market id. onDestroy disconnects both groups and cancels the service job.
 */
package com.evlevo.sports.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.evlevo.sports.Sports
import com.evlevo.sports.api.GraphQL
import com.evlevo.sports.model.sportscompetitionsandregions.FixtureList
import com.evlevo.sports.repository.SportsDataRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import logging.Logger
import app.viewconfig.FixtureQueryVars
import network.ApiResponse
import socket.BusyState
import socket.ConnectedState
import socket.DisconnectedState
import socket.FailedState
import socket.MarketSocket
import o7.SportsData

/**
 * Bound service that manages the fixture, market and score websocket subscriptions
 * and exposes sports data queries.
 */
@AndroidEntryPoint
class SportsCatalogueService : Hilt_SportsCatalogueService() {

    private val binder = SportsServiceBinder()
    private val serviceJob = SupervisorJob()
    /**
     * Main-thread scope used only for single-market socket collectors; cancelling serviceJob in
     * onDestroy ends those collectors.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    @Inject
    lateinit var baseUrl: String
    @Inject
    lateinit var subscriptionsEndpoint: String
    @Inject
    @JvmField
    var fixturePollingInterval: Long = -1L
    @Inject
    lateinit var sportsDataRepository: SportsDataRepository
    @Inject
    lateinit var graphQL: GraphQL

    /**
     * Clients cast the IBinder from onBind to this type and call getService to reach the running
     * instance directly.
     */
    inner class SportsServiceBinder: Binder() {
        fun getService(): SportsCatalogueService = this@SportsCatalogueService
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        Logger.d("Sports Catalogue Service Created")
    }

    override fun onDestroy() {
        // Query sockets and single-market sockets are closed here, and the service scope is
        // cancelled.
        closeAllQuerySockets()
        closeAllMarketSockets()
        serviceJob.cancel()
        super.onDestroy()
        Logger.d("Stopping Sports Catalogue Service")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.d("Sports Catalogue Service Started")
        // START_STICKY asks the system to recreate the service if it is killed after being
        // started.
        return START_STICKY
    }

    /**
     * The socket is returned unconnected; callers decide whether to call connect. The collector
     * launched in scope lives until that scope is cancelled, not until the socket disconnects.
     */
    private fun createNewSocket(
        scope: CoroutineScope,
        debugSocketName: String = "",
        subscriptionMessage: String = ""): MarketSocket {

        val socket = Sports.webSocketAPI.openWebSocket(
            subscriptionsEndpoint,
            emptyMap()
        )

        scope.launch {
            // open, sending message, closed, failed, busy
            socket.status.collect { status ->
                when (status) {
                    ConnectedState -> {
                        Logger.d("====>>> Connected to the $debugSocketName web socket.")
                        Logger.d("====>>> Sending message to $debugSocketName web socket: $subscriptionMessage")

                        // Sending on every ConnectedState means the subscription is resent each
                        // time the socket reaches the connected state again.
                        socket.sendMessage(subscriptionMessage)
                    }
                    DisconnectedState -> {
                        Logger.d("====>>> Disconnected from the $debugSocketName web socket.")
                    }
                    BusyState -> {
                        Logger.d("====>>> The $debugSocketName web socket is busy processing")
                    }
                    FailedState -> {
                        Logger.d("====>>> Failed to connect to the $debugSocketName web socket.")
                    }
                }
            }
        }

        return socket
    }

    /**
     * Each query socket type gets its own IO scope for its status collector, so a failure in one
     * collector does not cancel the others.
     */
    private val fixtureScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val marketScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val scoreScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /* Exposes the repository queries as flows to the clients bound to this service. */
    fun querySportsData(query: String): Flow<ApiResponse<SportsData>> = flow {
        // The flow is cold: the repository call runs each time a client collects it, not when this
        // method is called.
        emit(sportsDataRepository.querySportsData(query = query))
    }

    fun queryFixturesV2(queryVars: FixtureQueryVars): Flow<ApiResponse<FixtureList>> = flow {
        emit(sportsDataRepository.fetchFixturesV2(queryVars))
    }

    /**
     * For ids ["a", "b"] the list's toString yields [\"a\", \"b\"], so the backslashes keep the
     * quotes escaped inside the JSON "query" string value.
     */
    private fun buildMarketsQuery(marketIds: List<String>): String {
        // each id is wrapped in escaped quotes inside the JSON query string
        val quotedIds = marketIds.map { "\\\"$it\\\"" }
        return """{
        "query": "subscription {market(marketSubscriptionFilter: {marketIds: $quotedIds}) {id, typeId, fixtureId, status, valid, selections{ id, snapId, description, classifier, points, enabled, odds{ fraction, moneyline, decimal } }, isSGP, marketLeg{ legs{ id, description, selection } } }}"
}"""
    }

    /**
     * The Long list is inlined through its toString, so [1, 2] becomes fixtureIds: [1, 2] and an
     * empty list becomes [].
     */
    private fun buildFixtureQuery(fixtureIds: List<Long>): String =
        """ {
                "query": "subscription {fixture(fixtureIds: $fixtureIds) {id,fixtureName,startDateTime,currentEventTime,status,lastStatusUpdateTime}}"
            }"""

    private fun buildScoreQuery(scoreIds: List<Long>): String =
        """ {
                "query": "subscription {score(fixtureIds: $scoreIds) {__typename, ... on ScoreByPeriod{fixtureId, periodScores{typeId, name, info, status, timeRemaining, participantScores{participantId, score}}}}}"
            }"""

    /**
     * Null until openQueryWebSockets runs; holds fixture, markets and score sockets in that order.
     */
    private var querySockets: Triple<MarketSocket, MarketSocket, MarketSocket>? = null

    /**
     * Safe calls make this a no-op when no trio is open, and resetting to null keeps a second
     * close from disconnecting again.
     */
    fun closeAllQuerySockets() {
        querySockets?.first?.disconnect()
        querySockets?.second?.disconnect()
        querySockets?.third?.disconnect()
        querySockets = null
    }

    /**
     * Open up the fixture, markets and score websockets for the given fixtures and markets
     */
    fun openQueryWebSockets(fixtureIds: List<Long>, marketIds: List<String>): Triple<MarketSocket, MarketSocket, MarketSocket> {

        // Closing first keeps at most one trio tracked, since querySockets is overwritten below.
        closeAllQuerySockets()

        val fixtureSocket = createNewSocket(fixtureScope, "fixture", buildFixtureQuery(fixtureIds))
        val marketSocket = createNewSocket(marketScope, "markets", buildMarketsQuery(marketIds = marketIds))
        val scoreSocket =  createNewSocket(scoreScope, "score", buildScoreQuery(scoreIds = fixtureIds))

        // The score subscription is built from fixture ids, so it connects only alongside the
        // fixture socket; with empty ids the sockets are still created and returned, just never
        // connected here.
        if(fixtureIds.isNotEmpty()) {
            fixtureSocket.connect()
            scoreSocket.connect()
        }

        if(marketIds.isNotEmpty()) {
            marketSocket.connect()
        }

        querySockets = Triple(fixtureSocket, marketSocket, scoreSocket)
        return Triple(fixtureSocket, marketSocket, scoreSocket)
    }

    /**
     * Open / Manage Market Sockets
     */

    private val marketSockets = mutableMapOf<String, MarketSocket>()

    /**
     * Disconnect every cached socket before clearing, so no entry is dropped while still open.
     */
    fun closeAllMarketSockets() {
        marketSockets.forEach {
            it.value.disconnect()
        }
        marketSockets.clear()
    }

    /**
     * Open specific market connections
     */
    fun openSocketForSingleMarket(marketId: String): MarketSocket {
        // don't create duplicate market sockets
        val marketSocket = marketSockets[marketId] ?: run {
            // Runs only on a cache miss, so a second call for the same id returns the existing
            // socket without connecting again.
            createNewSocket(serviceScope, "$marketId market socket", subscriptionMessage = buildMarketsQuery(marketIds = listOf(marketId))).also {
                it.connect()
                marketSockets[marketId] = it
            }
        }
        return marketSocket
    }

    /**
     * Safe for unknown ids: the safe call skips the disconnect and remove does nothing, though the
     * log line still prints.
     */
    fun removeSocketForMarket(marketId: String) {
        marketSockets[marketId]?.disconnect()
        marketSockets.remove(marketId)
        Logger.d("====>>> Removed socket for market: $marketId")
    }

}
