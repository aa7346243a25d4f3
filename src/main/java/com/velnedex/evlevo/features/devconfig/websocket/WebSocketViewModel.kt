/*
 * Owns one WebSocket client and republishes its connection events as a status state flow and its
 * incoming messages as a shared flow. Both collections run in viewModelScope, so they stop when
 * the view model is cleared.
 */
package com.velnedex.evlevo.features.devconfig.websocket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import app.websocket.WebSocketClient
import app.websocket.WebSocketClientFactory

class WebSocketViewModel(webSocketFactory: WebSocketClientFactory) : ViewModel() {

    val socket: WebSocketClient = webSocketFactory.create()
    /**
     * Starts at DISCONNECTED until the first event is mapped.
     */
    val status = MutableStateFlow(WebSocketDebugStatus.DISCONNECTED)
    val messages = MutableSharedFlow<String>()

    init {
        viewModelScope.launch {
            socket.connectionState.collect(StatusMappingCollector(StatusEmitter(this@WebSocketViewModel)))
        }
        viewModelScope.launch {
            socket.messages.collect(MessageEmitter(this@WebSocketViewModel))
        }
    }
}
