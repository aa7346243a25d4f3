package app.xmpp3

import com.velnedex.evlevo.features.network.xmpp.model.XmppParamKey
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.packet.Stanza

/**
 * Helper for extracting parameterized payloads from XMPP stanzas.
 */
object StanzaParamReader {

    /**
     * Reads the value associated with [paramKey] inside a stanza's parameter list, if present.
     */
    @JvmStatic
    fun read(stanza: Stanza?, paramKey: XmppParamKey): String? {
        if (stanza == null) return null
        // Only the first extension is examined, cast to StandardExtensionElement.
        val params = stanza.extensions
            .firstOrNull()
            .let { it as StandardExtensionElement? }
            ?.getFirstElement("params")
            ?.getElements("param") ?: return null

        // The first param whose key matches wins; null when none matches or it has no value
        // element.
        return params.firstOrNull {
            it.getFirstElement("param-key").text == paramKey.paramName
        }?.getFirstElement("param-value")?.text
    }
}
