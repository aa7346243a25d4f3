package xmpp.popup

import app.limits.XmppEvent
import com.google.gson.Gson

/**
 * Reads one XMPP message (JSON) into its event; an empty message gives null.
 */
class ParseXmppEventFromJsonStringUseCase(
    private val gson: Gson,
) {
    operator fun invoke(jsonString: String): XmppEvent? = gson.fromJson(jsonString, XmppEvent::class.java)
}
