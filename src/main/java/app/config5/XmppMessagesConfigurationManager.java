package app.config5;

import com.velnedex.evlevo.core.managers.configuration.models.XmppMessagesConfiguration;

public interface XmppMessagesConfigurationManager {
    /**
     * Supplies the XMPP messages configuration; no other members are declared.
     */
    XmppMessagesConfiguration getXmppMessagesConfiguration();
}
