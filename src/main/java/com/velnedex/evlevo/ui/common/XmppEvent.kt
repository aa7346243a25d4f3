package com.velnedex.evlevo.ui.common

/**
 * What an XMPP message means for the vertical's screen: the session ended elsewhere or expired
 * (back to log in), or a message to show in a popup.
 */
sealed class XmppEvent {
    object SessionExpired : XmppEvent()
    object ConcurrentDetected : XmppEvent()
    data class Message(val reason: String) : XmppEvent()
}
