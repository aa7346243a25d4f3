/*
 * Models XMPP state, whose only case wraps an XMPPStatus once initialised.
 */
package app.xmpp

import com.velnedex.evlevo.features.devconfig.xmpp.models.XMPPStatus

sealed class XmppState {
    data class Initialised(val status: XMPPStatus) : XmppState()
}
