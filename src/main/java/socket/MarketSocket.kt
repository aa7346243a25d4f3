package socket

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A WebSocket to the catalogue's subscriptions endpoint: connect it, send the subscription once
 * connected, and read the updates from its stream.
 */
interface MarketSocket {
    val status: StateFlow<SocketState>

    fun sendMessage(message: String)

    fun connect()

    fun disconnect()

    fun stream(): SharedFlow<String>
}
