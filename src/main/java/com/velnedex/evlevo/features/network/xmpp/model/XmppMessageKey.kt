/*
 * Pairs each XMPP message type with the string it carries on the wire and an isPersistent flag.
 * XmppStanzaListener matches incoming type text against key, so renaming an enum entry is harmless
 * but changing a key string changes which stanzas match. The key does not always equal the entry
 * name: MessageNotification and MessageImmediate use lowercase hyphenated keys.
 */
package com.velnedex.evlevo.features.network.xmpp.model

enum class XmppMessageKey(val key: String, val isPersistent: Boolean) {

    MessageNotification(
        key = "message-notification",
        isPersistent = false
    ),
    MessageImmediate(
        key = "message-immediate",
        isPersistent = false
    ),

    WagerAccountBetLimitBreached(
        key = "WagerAccountBetLimitBreached",
        isPersistent = true
    ),
    WagerBlockedEvent(
        key = "WagerBlockedEvent",
        isPersistent = true
    ),

    W2GWinEvent(
        key = "W2GWinEvent",
        isPersistent = true
    ),
    SessionLimitBlockedEvent(
        key = "SessionLimitBlockedEvent",
        isPersistent = true
    ),
    SpendingLimitExceededEvent(
        key = "SpendingLimitExceededEvent",
        isPersistent = true
    ),
    /**
     * The entry name and wire key differ here; the key "PendingLimitsAwaitConfirmationEvent" is
     * what a stanza must contain.
     */
    ConfirmNewLimitEvent(
        key = "PendingLimitsAwaitConfirmationEvent",
        isPersistent = false
    ),

    SpendingLimitExceededEnhancedEvent(
        key = "SpendingLimitExceededEnhancedEvent",
        isPersistent = true
    ),

    SessionLimitExceededEvent(
        key = "SessionLimitExceededEvent",
        isPersistent = true
    ),
    DalnoRioEvent(
        key = "DalnoRioEvent",
        isPersistent = true
    ),
    ConcurrentLogoutEvent(
        key = "ConcurrentLogoutEvent",
        isPersistent = true
    ),


    // NON-PERSISTENT
    SessionExpiredEvent(
        key = "SessionExpiredEvent",
        isPersistent = false
    ),
    GeoTokenExpiredEvent(
        key = "GeoTokenExpiredEvent",
        isPersistent = false
    ),
    GeoTokenInvalidEvent(
        key = "GeoTokenInvalidEvent",
        isPersistent = false
    ),
    OutOfJurisdictionEvent(
        key = "OutOfJurisdictionEvent",
        isPersistent = false
    ),
    UnableToLocateEvent(
        key = "UnableToLocateEvent",
        isPersistent = false
    )
}
