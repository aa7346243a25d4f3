package app.config5

import com.velnedex.evlevo.core.managers.configuration.models.XmppMessagesConfiguration

interface XmppMessagesConfigurationManager {
    /**
     * Supplies the XMPP messages configuration; no other members are declared.
     */
    val xmppMessagesConfiguration: XmppMessagesConfiguration
}
