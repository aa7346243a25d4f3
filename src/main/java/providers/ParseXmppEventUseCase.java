/*
 * Parses a string payload into a ParsedXmppEvent.
 */
package providers;

import app.xmpp2.ParsedXmppEvent;

public interface ParseXmppEventUseCase {
    ParsedXmppEvent parseXmppEvent(String payload);
}
