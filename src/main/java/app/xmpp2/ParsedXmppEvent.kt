/*
 * A Gson model for an XMPP event: a message key and a string payload, compared by value over both
 * fields.
 */
package app.xmpp2

import com.velnedex.evlevo.casino.shared.presentation.xmppactions.model.CasinoXmppMessageKey
import com.google.gson.annotations.SerializedName

public class ParsedXmppEvent {

    /**
     * Both fields are vals with null defaults; Gson fills them under these serialized names, and a
     * field missing from the JSON stays null.
     */
    @SerializedName("xmppMessageKey")
    public val messageKey: CasinoXmppMessageKey? = null

    @SerializedName("payload")
    public val payload: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParsedXmppEvent) return false

        if (messageKey != other.messageKey) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, which keeps hashing consistent with equals.
        var result = messageKey?.hashCode() ?: 0
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text uses the names CasinoXmppEvent and casinoXmppMessageKey, not this class's own
        // names.
        return "CasinoXmppEvent(casinoXmppMessageKey=$messageKey, payload=$payload)"
    }

}
