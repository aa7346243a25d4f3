/*
 * Converts each WebSocketEvent into a SocketState as it is collected, emitting exactly one state
 * per event. As a cold flow, it collects the source again for each new collector.
 */
package com.velnedex.evlevo.ui.features.sport.websocket

import socket.BusyState
import socket.ConnectedState
import socket.DisconnectedState
import socket.FailedState
import socket.SocketState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.WebSocketEvent

class StatusMapFlow(private val source: Flow<WebSocketEvent>) : Flow<SocketState> {
    override suspend fun collect(collector: FlowCollector<SocketState>) {
        source.collect { socketEvent ->
            collector.emit(
                when (socketEvent) {
                    is WebSocketEvent.Disconnected -> DisconnectedState
                    is WebSocketEvent.Connected -> ConnectedState
                    is WebSocketEvent.Failed -> FailedState
                    is WebSocketEvent.Connecting -> BusyState
                    else -> DisconnectedState
                }
            )
        }
    }
}
