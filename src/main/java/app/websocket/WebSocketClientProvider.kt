package app.websocket

/**
 * Creates a new socket client for each connection.
 */
interface WebSocketClientProvider {
    fun create(): WebSocketClient2
}
