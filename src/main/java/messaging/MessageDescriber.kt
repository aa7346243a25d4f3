package messaging

/**
 * Gives a short readable form of an event message, for logs and debug notifications.
 */
interface MessageDescriber {
    fun describeEvent(xmppMessageKey: String, loginId: String): String
}
