/*
 * Presents a shared event stream as a stream of casino actions, converting each event through a
 * per-collection collector.
 */
package com.velnedex.evlevo.ui.features.casino.websocket

import com.velnedex.evlevo.casino.contracts.websocket.CasinoXmppAction
import events.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Maps [Event.XmppActionType] to [CasinoXmppAction]
 */
class XmppActionsApiImplSpecialInlinedMap2(private val source: SharedFlow<Event>) :
    Flow<CasinoXmppAction> {
    override suspend fun collect(collector: FlowCollector<CasinoXmppAction>) {
        // A shared flow's collect never returns normally, so this suspends until the collector is
        // cancelled or fails.
        return source.collect(XmppActionsApiImplSpecialInlinedMap2Collector(collector))
    }
}
