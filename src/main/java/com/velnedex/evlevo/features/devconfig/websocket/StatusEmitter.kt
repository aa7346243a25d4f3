/*
 * Writes each collected status into the view model's status state flow, which keeps only the
 * latest.
 */
package com.velnedex.evlevo.features.devconfig.websocket

import kotlinx.coroutines.flow.FlowCollector

class StatusEmitter(private val model: WebSocketViewModel) : FlowCollector<WebSocketDebugStatus> {

    override suspend fun emit(value: WebSocketDebugStatus) {
        model.status.value = value
    }
}
