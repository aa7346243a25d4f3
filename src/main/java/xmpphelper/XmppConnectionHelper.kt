package xmpphelper

import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.StanzaBuilder

/**
 * Builds the stanzas the chat connection sends by itself.
 */
class XmppConnectionHelper {
    /**
     * The member's presence on the chat server: its type (e.g. "available"), status text,
     * priority and mode.
     */
    fun createTribalChatStatus(type: String, status: String, priority: Int, mode: Presence.Mode): Presence =
        StanzaBuilder.buildPresence()
            .ofType(Presence.Type.fromString(type))
            .setStatus(status)
            .setPriority(priority)
            .setMode(mode)
            .build()
}
