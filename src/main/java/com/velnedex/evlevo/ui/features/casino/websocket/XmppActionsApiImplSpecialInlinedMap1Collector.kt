package com.velnedex.evlevo.ui.features.casino.websocket

import events.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [Event.XmppEvent] received from the source flow to its message [String].
 */
class XmppActionsApiImplSpecialInlinedMap1Collector(private val collector: FlowCollector<String>) :
    FlowCollector<Event> {
    /**
     * The cast throws ClassCastException for any other event type, so the source must carry only
     * XmppEvent values or collection fails.
     */
    override suspend fun emit(value: Event) {
        (value as Event.XmppEvent).let { event ->
            collector.emit(event.message)
        }
    }
}
