package session.reminder

import app.limits.XmppEvent
import com.velnedex.evlevo.features.network.xmpp.model.ConnectionState

/**
 * Receives what the XMPP connection reports: each message event and each connection state.
 */
interface XmppEventHandler {
    suspend fun handleEvent(event: XmppEvent)

    fun handleState(state: ConnectionState)
}
