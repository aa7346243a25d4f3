package session.reminder

/**
 * The calls the app makes through the XMPP manager's session.
 */
interface XmppManager2 {
    suspend fun acknowledgeDalnoRio(action: DalnoRioAckRequest)
}
