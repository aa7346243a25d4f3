/*
 * Converts each incoming event to a fixed casino action chosen by its action-type string and
 * forwards the result downstream, one action per event.
 */
package com.velnedex.evlevo.ui.features.casino.websocket

import com.velnedex.evlevo.casino.contracts.websocket.CasinoXmppAction
import events.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [Event.XmppActionType] to [CasinoXmppAction]
 */
class XmppActionsApiImplSpecialInlinedMap2Collector(
    private val collector: FlowCollector<CasinoXmppAction>
) : FlowCollector<Event> {
    /**
     * Only XmppActionType events are accepted; any other event makes the cast throw
     * ClassCastException, which propagates out of collect and ends the collection.
     */
    override suspend fun emit(value: Event) {
        (value as Event.XmppActionType).let { event ->
            collector.emit(
                when (event.actionType) {
                    "ConfirmNewLimit" -> {
                        // String matching is exact and case-sensitive, so "confirmNewLimit" would
                        // not select this branch.
                        CasinoXmppAction.ConfirmNewLimit
                    }
                    "GeoFailed" -> {
                        CasinoXmppAction.GeoFailed
                    }
                    "SpendingLimitExceeded" -> {
                        CasinoXmppAction.SpendingLimitExceeded
                    }
                    "SessionLimit" -> {
                        CasinoXmppAction.SessionLimit
                    }
                    "W2GWin" -> {
                        CasinoXmppAction.W2GWin
                    }
                    "WagerBlocked" -> {
                        CasinoXmppAction.WagerBlocked
                    }
                    "WagerAccountBetLimitBreached" -> {
                        CasinoXmppAction.WagerAccountBetLimitBreached
                    }
                    else -> {
                        // Any unlisted string, such as "GeoFailed " with a trailing space, still
                        // emits a value (UnSupported) instead of dropping the event or failing.
                        CasinoXmppAction.UnSupported
                    }
                }
            )
        }
    }
}
