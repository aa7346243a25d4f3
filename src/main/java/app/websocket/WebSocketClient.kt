package app.websocket

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Messages and connection state are flows; connect adds per-connection headers.
 */
interface WebSocketClient {
    val connectionState: StateFlow<WebSocketEvent>
    val messages: SharedFlow<String>
    fun connect(path: String, additionalHeaders: Map<String, String>?)
    fun sendMetaMessage(message: String)
    fun disconnect()
}
