package app.websocket2

import androidx.lifecycle.LifecycleCoroutineScope
import app.websocket.SessionProvider
import com.velnedex.evlevo.ui.features.sport.websocket.CreateSocketConnection
import websocket.WebSocketApi

class SocketApiFactory(
    val webSocketFactory: SessionProvider,
    val lifecycleCoroutineScope: LifecycleCoroutineScope
) : WebSocketApi {

    override fun createSocket(
        path: String,
        headers: Map<String, String>
    ): CreateSocketConnection {
        // The session is read on every call rather than cached, so each socket gets whatever the
        // provider returns at that moment.
        val session = webSocketFactory.session
        return CreateSocketConnection(session, this, path, headers)
    }
}
