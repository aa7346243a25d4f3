/*
 * Passes each collected string on to the view model's messages shared flow.
 */
package com.velnedex.evlevo.features.devconfig.websocket

import kotlinx.coroutines.flow.FlowCollector

class MessageEmitter(private val model: WebSocketViewModel): FlowCollector<String> {

    override suspend fun emit(value: String) {
        model.messages.emit(value)
    }
}
