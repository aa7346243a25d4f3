/*
 * Turns connection events into debug statuses and hands each one to a downstream collector, which
 * in the view model is a StatusEmitter.
 */
package com.velnedex.evlevo.features.devconfig.websocket

import kotlinx.coroutines.flow.FlowCollector

import app.websocket.WebSocketEvent

class StatusMappingCollector(private val downstream: FlowCollector<WebSocketDebugStatus>): FlowCollector<WebSocketEvent> {

    override suspend fun emit(value: WebSocketEvent) {
        // Any event type outside the four listed falls back to DISCONNECTED, so the screen never
        // shows a stale CONNECTED.
        val status = when(value) {
            is WebSocketEvent.Connected -> WebSocketDebugStatus.CONNECTED
            is WebSocketEvent.Connecting -> WebSocketDebugStatus.PROCESSING
            is WebSocketEvent.Failed -> WebSocketDebugStatus.FAILED
            is WebSocketEvent.Disconnected -> WebSocketDebugStatus.DISCONNECTED
            else -> WebSocketDebugStatus.DISCONNECTED
        }
        downstream.emit(status)
    }
}
