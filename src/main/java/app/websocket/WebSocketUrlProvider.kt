/*
 * Holds the environment provider from which WebSocketClient2 reads the socket base URL.
 */
package app.websocket

import app.environment.EnvironmentProvider

class WebSocketUrlProvider internal constructor(
    internal val environmentProvider: EnvironmentProvider,
)
