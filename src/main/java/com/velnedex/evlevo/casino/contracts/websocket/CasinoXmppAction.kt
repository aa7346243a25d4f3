/*
 * Enumerates casino XMPP action kinds, with UnSupported alongside the named actions.
 */
package com.velnedex.evlevo.casino.contracts.websocket

public enum class CasinoXmppAction {
    WagerAccountBetLimitBreached,
    WagerBlocked,
    W2GWin,
    SessionLimit,
    SpendingLimitExceeded,
    GeoFailed,
    ConfirmNewLimit,
    UnSupported
}
