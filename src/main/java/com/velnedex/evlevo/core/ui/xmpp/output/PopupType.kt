/*
 * Names the popup kinds this output package distinguishes, one constant per kind, with no data
 * attached.
 */
package com.velnedex.evlevo.core.ui.xmpp.output

enum class PopupType {
    MessageNotification,
    MessageImmediate,
    WagerAccountBetLimitBreached,
    WagerBlocked,
    W2GWin,
    SessionLimit,
    DalnoRio,
    SpendingLimitExceeded,
    SpendingLimitExceededEnhanced,
    ConfirmNewLimit,
    GeoFailed,
}
