/*
 * Creates a WebSocketClient2 from the shared providers with a new listener each time, so every
 * client gets its own listener whose callback only that client sets.
 */
package app.websocket

import network.RequestHeadersProvider as HeadersProvider

class WebSocketClientFactory(
    private val httpClientProvider: HttpClientProvider,
    private val webSocketUrlProvider: WebSocketUrlProvider,
    private val headersProvider: HeadersProvider
) : WebSocketClientProvider {
    override fun create(): WebSocketClient2 =
        WebSocketClient2(
            httpClientProvider = httpClientProvider,
            webSocketUrlProvider = webSocketUrlProvider,
            webSocketListenerImpl = WebSocketListenerImpl(),
            headersProvider = headersProvider,
        )
}
