package com.velnedex.evlevo.features.devconfig.xmpp.models

import androidx.compose.ui.graphics.Color
import colors.ColorTokens

/**
 * Each status carries a colour token. Disconnecting and disconnected share one colour, and so do
 * connecting and connected.
 */
enum class XMPPStatus(val color: Color) {
    DISCONNECTING(ColorTokens.statusDisconnected),
    DISCONNECTED(ColorTokens.statusDisconnected),
    CONNECTED(ColorTokens.statusConnected),
    CONNECTING(ColorTokens.statusConnected),
    AUTHENTICATED(ColorTokens.statusAuthenticated)
}
