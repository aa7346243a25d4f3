/*
 * Reads the event type from the text of the first child of a stanza's first extension element. It
 * reads the parameters that type needs through StanzaParamReader and builds an XmppEvent from
 * them. The event is then handed to a coroutine on xmppManager.coroutineScope. Types with no
 * branch here produce null and nothing is dispatched. The stanza is logged before any parsing, so
 * even stanzas that later fail or are ignored appear in the log.
 */
package com.velnedex.evlevo.features.network.xmpp

import com.velnedex.evlevo.features.network.xmpp.model.XmppMessageKey
import com.velnedex.evlevo.features.network.xmpp.model.XmppParamKey
import kotlinx.coroutines.launch
import logging.Logger
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.packet.StandardExtensionElement
import app.xmpp3.StanzaParamReader
import app.limits.XmppEvent

/**
 * Turns incoming stanzas into XmppEvent values and dispatches each one as an
 * AuthenticatedEventDispatcher on the manager's coroutine scope.
 */
class XmppStanzaListener(
    private val xmppManager: XmppManagerImpl
) : StanzaListener {
    override fun processStanza(packet: Stanza?) {
        Logger.log("Received XMPP stanza // packet: $packet")

        // A null packet is logged and otherwise ignored.
        packet?.let {
            val event = xmppManager.eventGenerator.run {
                // This assumes at least one extension and that the first one is a
                // StandardExtensionElement. A stanza without extensions throws here, as does one
                // whose first extension has another class, instead of being skipped.
                val standardExtensionElement = packet.extensions.first() as StandardExtensionElement
                // The match is on the wire key string, not the enum name. Null text becomes "",
                // which equals none of the keys, so it falls through to else. A first extension
                // with no child elements throws at first().
                when (val type = standardExtensionElement.elements.first().text ?: "") {
                    // Both session-limit types share one shape. The cool-off end time goes in the
                    // second positional argument and the allowance goes in timeAllowance.
                    XmppMessageKey.SessionLimitBlockedEvent.key, XmppMessageKey.SessionLimitExceededEvent.key -> {
                        val coolOffEndTime = StanzaParamReader.read(
                            packet,
                            XmppParamKey.PARAM_COOL_OFF_END_TIME
                        )
                        val allowance = StanzaParamReader.read(
                            packet,
                            XmppParamKey.PARAM_ALLOWANCE_IN_MINS
                        )
                        XmppEvent(
                            type,
                            coolOffEndTime,
                            timeAllowance = allowance
                        )
                    }
                    // Both logout-style events carry only the login id besides the type.
                    XmppMessageKey.ConcurrentLogoutEvent.key, XmppMessageKey.SessionExpiredEvent.key -> {
                        val loginId = StanzaParamReader.read(packet, XmppParamKey.PARAM_LOGIN_ID)
                        XmppEvent(
                            type = type,
                            loginId = loginId
                        )
                    }
                    // The next period start time goes in the same positional slot that the
                    // session-limit branch fills with the cool-off end time.
                    XmppMessageKey.SpendingLimitExceededEvent.key -> {
                        val nextTimePeriodStartTime = StanzaParamReader.read(
                            packet,
                            XmppParamKey.PARAM_NEXT_PERIOD_START_TIME
                        )
                        val allowance =
                            StanzaParamReader.read(packet, XmppParamKey.PARAM_SPENDING_ALLOWANCE)
                        val totalSpent =
                            StanzaParamReader.read(packet, XmppParamKey.PARAM_TOTAL_SPENT)
                        val wagerAmount =
                            StanzaParamReader.read(packet, XmppParamKey.PARAM_WAGER_AMOUNT)
                        val limitType =
                            StanzaParamReader.read(packet, XmppParamKey.PARAM_LIMIT_TYPE)
                        XmppEvent(
                            type,
                            nextTimePeriodStartTime,
                            amountAllowance = allowance,
                            totalSpent = totalSpent,
                            wagerAmount = wagerAmount,
                            limitType = limitType
                        )
                    }
                    XmppMessageKey.DalnoRioEvent.key -> {
                        val sessionDuration = StanzaParamReader.read(packet, XmppParamKey.PARAM_SESSION_DURATION)
                        val totalSessionWagers = StanzaParamReader.read(packet, XmppParamKey.PARAM_TOTAL_SESSION_WAGERS)
                        XmppEvent(
                            type = type,
                            sessionDuration = sessionDuration,
                            totalSessionWagers = totalSessionWagers
                        )
                    }
                    // On the wire this type arrives as "PendingLimitsAwaitConfirmationEvent", the
                    // key of ConfirmNewLimitEvent.
                    XmppMessageKey.ConfirmNewLimitEvent.key -> {
                        val limitType = StanzaParamReader.read(packet, XmppParamKey.PARAM_LIMIT_TYPE)
                        XmppEvent(
                            type = type,
                            limitType = limitType
                        )
                    }
                    XmppMessageKey.WagerAccountBetLimitBreached.key -> {
                        XmppEvent(type = type)
                    }
                    // Unlike the other branches, the payload is read from the element tree
                    // directly rather than through StanzaParamReader.
                    XmppMessageKey.MessageImmediate.key -> {

                        // The payload is nested in params / param / param-value.
                        val standardExtensionElement = packet.extensions.first() as StandardExtensionElement

                        // Any missing level in the chain, or a missing text, leaves message null.
                        val standardExtensionElement2 = standardExtensionElement.getFirstElement("params")?.getFirstElement("param")?.getFirstElement("param-value")
                        var message: String? = null
                        standardExtensionElement2?.text?.let {
                            message = it
                            Logger.log("Received XMPP stanza payload: $it")
                        }
                        // When message is null, let yields null, so this branch, and therefore
                        // event, is null and nothing is dispatched.
                        message?.let { payload ->
                            XmppEvent(
                                type = type,
                                message = payload
                            )
                        }
                    }
                    // These four location-related types carry only the type.
                    XmppMessageKey.GeoTokenExpiredEvent.key,
                    XmppMessageKey.GeoTokenInvalidEvent.key,
                    XmppMessageKey.OutOfJurisdictionEvent.key,
                    XmppMessageKey.UnableToLocateEvent.key -> {
                        XmppEvent(type = type)
                    }
                    XmppMessageKey.W2GWinEvent.key -> {
                        XmppEvent(type = type)
                    }
                    else -> {
                        // Types with no branch here give null. This covers MessageNotification,
                        // WagerBlockedEvent and SpendingLimitExceededEnhancedEvent, even though
                        // they are declared in XmppMessageKey.
                        null
                    }
                }
            }

            if (event != null) {
                // Each event gets its own coroutine, so processStanza returns without waiting for
                // the dispatcher to finish.
                xmppManager.coroutineScope.launch {
                    AuthenticatedEventDispatcher(xmppManager, event).run()
                }
            }
        }
    }
}
