/*
 * Records why a reconnect is underway, or that none is.
 */
package com.velnedex.evlevo.features.network.xmpp.model

enum class XmppReconnectionState {
    RECONNECTING_ON_NETWORK_AVAILABLE, RECONNECTING_ON_SMACK_ERROR, NOT_RECONNECTING, RECONNECT_PERIODICALLY
}
