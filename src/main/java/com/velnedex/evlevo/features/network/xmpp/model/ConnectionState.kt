/*
 * XMPP connection phases, with AUTHENTICATED kept separate from plain CONNECTED.
 */
package com.velnedex.evlevo.features.network.xmpp.model

enum class ConnectionState {
    CONNECTED, AUTHENTICATED, CONNECTING, DISCONNECTING, DISCONNECTED
}
