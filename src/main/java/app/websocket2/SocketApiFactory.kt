/*
 * Opens market sockets for a given path and headers, using the session that SessionProvider holds
 * at the time of each call. The factory passes itself as the SocketScope, so sockets receive the
 * lifecycle coroutine scope given at construction.
 */
package app.websocket2

import androidx.lifecycle.LifecycleCoroutineScope
import app.websocket.SessionProvider
import com.velnedex.evlevo.ui.features.sport.websocket.SocketImpl
import scopes.SocketScope
import socket.MarketSocket
import websocket.WebSocketApi

class SocketApiFactory(
    val webSocketFactory: SessionProvider,
    val lifecycleCoroutineScope: LifecycleCoroutineScope
) : WebSocketApi, SocketScope {

    override val coroutineScope get() = lifecycleCoroutineScope

    override fun openWebSocket(
        path: String,
        headers: Map<String, String>
    ): MarketSocket {
        // The session is read on every open, so each socket gets whatever session is current at
        // that moment.
        val session = webSocketFactory.session
        return SocketImpl(session, this, path, headers)
    }
}
