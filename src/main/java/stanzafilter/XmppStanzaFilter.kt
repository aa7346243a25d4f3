package stanzafilter

import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.packet.Stanza

/**
 * Accepts the app's event messages: a message whose first extension is an event element (its
 * first child names the event type).
 */
class XmppStanzaFilter : StanzaFilter {
    override fun accept(stanza: Stanza): Boolean =
        stanza is Message && (stanza.extensions.firstOrNull() as? StandardExtensionElement)?.elements?.isNotEmpty() == true
}
