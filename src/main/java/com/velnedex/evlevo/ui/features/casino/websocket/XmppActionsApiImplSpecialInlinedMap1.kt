package com.velnedex.evlevo.ui.features.casino.websocket

import events.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Maps each [Event.XmppEvent] received from the source flow to its message [String].
 */
class XmppActionsApiImplSpecialInlinedMap1(private val source: SharedFlow<Event>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collection wraps the downstream collector and subscribes to the shared source anew,
        // and it never completes on its own because a shared flow does not end.
        return source.collect(XmppActionsApiImplSpecialInlinedMap1Collector(collector))
    }
}
