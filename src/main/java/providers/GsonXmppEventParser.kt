/*
 * Parses an XMPP event JSON string into a ParsedXmppEvent, using the Gson instance passed in.
 */
package providers

import com.google.gson.Gson
import app.xmpp2.ParsedXmppEvent

class GsonXmppEventParser(
    private val gson: Gson,
) : ParseXmppEventUseCase {
    override fun parseXmppEvent(jsonString: String): ParsedXmppEvent {
        return gson.fromJson(jsonString, ParsedXmppEvent::class.java)
    }
}
