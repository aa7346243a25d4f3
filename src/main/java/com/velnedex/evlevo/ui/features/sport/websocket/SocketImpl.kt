/*
 * Adapts a WebSocketClient to MarketSocket. Send, connect and disconnect calls go straight to the
 * client, using the stored url and header. The client's message flow is exposed unchanged.
 */
package com.velnedex.evlevo.ui.features.sport.websocket

import socket.DisconnectedState
import socket.MarketSocket
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import scopes.SocketScope
import app.websocket.WebSocketClient

@Suppress("unused")
class SocketImpl(
    private val socket: WebSocketClient,
    private val scope: SocketScope,
    private val url: String,
    private val header: Map<String, String>
) : MarketSocket {
    override fun sendMessage(message: String) {
        socket.sendMetaMessage(message)
    }

    override fun connect() {
        socket.connect(url, header)
    }

    override fun disconnect() {
        socket.disconnect()
    }

    override fun stream(): SharedFlow<String> = socket.messages

    /**
     * Collection starts eagerly in the socket scope and drops consecutive repeats. The status
     * reads DisconnectedState until the client reports its first event.
     */
    override val status = StatusMapFlow(socket.connectionState).distinctUntilChanged().stateIn(
        scope.coroutineScope,
        SharingStarted.Eagerly,
        DisconnectedState
    )
}
