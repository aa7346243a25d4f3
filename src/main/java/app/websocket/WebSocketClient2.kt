/*
 * Opens an OkHttp web socket to the environment's base URL with the scheme switched to wss. It
 * republishes what the listener reports through two flows: connection state as a StateFlow and
 * text messages as a SharedFlow. The init block registers this client as the listener's callback,
 * so listener events reach onConnectionStateChanged and onMessageReceived. A private connected
 * flag, which only Connected and Disconnected events change, decides whether messages are sent and
 * how disconnect behaves.
 */
package app.websocket

import network.RequestHeadersProvider as HeadersProvider
import logging.Logger
import app.websocket.WebSocketListenerImpl.Callback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import java.util.concurrent.TimeUnit

class WebSocketClient2(
    private val httpClientProvider: HttpClientProvider,
    private val webSocketUrlProvider: WebSocketUrlProvider,
    private val webSocketListenerImpl: WebSocketListenerImpl,
    private val headersProvider: HeadersProvider
) : WebSocketClient, Callback {

    private var socket: WebSocket? = null

    /**
     * Connecting, Failed and any other event leave this flag as it was.
     */
    private var connected: Boolean = false

    override val connectionState: MutableStateFlow<WebSocketEvent> =
        MutableStateFlow(value = WebSocketEvent.Disconnected)
    /**
     * Holds up to 20 unread messages for slow collectors. When the buffer is full, tryEmit drops
     * the message instead of suspending. With no subscribed collector, messages are not kept.
     */
    override val messages: MutableSharedFlow<String> =
        MutableSharedFlow(extraBufferCapacity = 20)

    override fun onMessageReceived(message: String) {
        messages.tryEmit(value = message)
    }

    override fun onConnectionStateChanged(statusExciteWeb: WebSocketEvent) {
        Logger.info("$this updateConnectionState: $statusExciteWeb")
        when (statusExciteWeb) {
            is WebSocketEvent.Connected -> connected = true
            is WebSocketEvent.Disconnected -> connected = false
            else -> Unit
        }
        connectionState.value = statusExciteWeb
    }

    init {
        // This must run before connect, because the listener's callback is lateinit and any event
        // arriving first would throw.
        webSocketListenerImpl.callback = this
    }

    override fun connect(
        path: String,
        additionalHeaders: Map<String, String>?
    ) {
        onConnectionStateChanged(statusExciteWeb = WebSocketEvent.Connecting)
        Logger.info("Opening socket....")
        val url =
            webSocketUrlProvider.environmentProvider.getBaseUrl()
                .replace("https", "wss") + path
        val request = Request.Builder().apply {
            url(url)
            additionalHeaders.orEmpty().forEach { entry ->
                addHeader(entry.key, entry.value)
            }
            // addHeader appends rather than replaces, so a name that appears in both maps is sent
            // twice.
            headersProvider.wssHeaders.forEach { entry ->
                addHeader(entry.key, entry.value)
            }
        }.build()
        // A new client is built on every connect, with a 20-second connect timeout and a ping
        // every 15 seconds.
        val client = OkHttpClient.Builder().apply {
            connectTimeout(20, TimeUnit.SECONDS)
            pingInterval(15, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
        }.build()
        // The connection result arrives later through the listener; until onOpen, connected stays
        // false.
        socket = client.newWebSocket(request, webSocketListenerImpl)
    }

    override fun sendMetaMessage(message: String) {
        // Messages sent while not connected are dropped without any error.
        if (!connected) {
            return
        }
        Logger.info("sendMetaMessage: $message")
        socket?.send(message)
    }

    override fun disconnect() {
        if (connected) {
            socket?.let { ws ->
                Logger.info("disconnect: Closing socket....")
                // State becomes Disconnected before the close call, and the listener's onClosed
                // may report Disconnected again later. 1000 is the normal-closure code.
                onConnectionStateChanged(statusExciteWeb = WebSocketEvent.Disconnected)
                ws.close(code = 1000, reason = "Closing socket...")
            }
        } else {
            Logger.info("disconnect: Socket already closed....")
            onConnectionStateChanged(statusExciteWeb = WebSocketEvent.Disconnected)
        }
    }
}
