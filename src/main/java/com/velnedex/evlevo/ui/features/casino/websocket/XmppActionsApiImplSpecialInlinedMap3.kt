/*
 * Presents a shared event stream as a stream of geolocation failure reasons.
 */
package com.velnedex.evlevo.ui.features.casino.websocket

import events.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Maps [Event.GeolocationFailedEvent] to its reason.
 */
class XmppActionsApiImplSpecialInlinedMap3(private val source: SharedFlow<Event>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Suspends until cancelled, since a shared flow's collect never completes normally.
        return source.collect(XmppActionsApiImplSpecialInlinedMap3Collector(collector))
    }
}
