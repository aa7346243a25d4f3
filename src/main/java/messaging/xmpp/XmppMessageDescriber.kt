/*
 * Builds a debug string for each XMPP key: logout and expiry events add the loginId, the enhanced
 * spending event is renamed with limitType SPEND, and other keys show only the key.
 */
package messaging.xmpp

import mapper.XmppDebugNotificationMapper

internal class XmppMessageDescriber : XmppDebugNotificationMapper {
    override fun map(xmppMessageKey: String, loginId: String): String = when (xmppMessageKey) {
        "ConcurrentLogoutEvent", "SessionExpiredEvent" -> "{ xmppMessageKey = $xmppMessageKey, loginId = $loginId }"
        "SpendingLimitExceededEnhancedEvent" -> "{ xmppMessageKey = SpendingLimitExceededEvent, limitType = SPEND }"
        else -> "{ xmppMessageKey = $xmppMessageKey }"
    }
}
