package websocket

import socket.MarketSocket

/**
 * Opens the sockets the sports module subscribes through; the host app supplies the transport.
 */
interface WebSocketApi {
    fun openWebSocket(endpoint: String, headers: Map<String, String>): MarketSocket
}
