package app.websocket

/**
 * Connection states of the socket, each a single shared instance.
 */
sealed class WebSocketEvent {
    object Connected : WebSocketEvent()

    object Failed : WebSocketEvent()

    object Disconnected : WebSocketEvent()

    object Connecting : WebSocketEvent()
}
