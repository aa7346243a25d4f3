package mapper

/**
 * Gives the event message a debug XMPP notification stands for, with the member's login id.
 */
interface XmppDebugNotificationMapper {
    fun map(xmppMessage: String, loginId: String): String
}
