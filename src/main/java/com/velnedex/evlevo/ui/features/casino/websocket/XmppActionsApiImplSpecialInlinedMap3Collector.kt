/*
 * Forwards the reason string of each geolocation-failure event downstream, logging the raw event
 * and then its reason.
 */
package com.velnedex.evlevo.ui.features.casino.websocket

import events.Event
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/**
 * Maps [Event.GeolocationFailedEvent] to its reason.
 */
class XmppActionsApiImplSpecialInlinedMap3Collector(
    private val collector: FlowCollector<String>
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Logged before the cast, so an event of another type is still recorded before
        // ClassCastException ends collection.
        Logger.instance.log("IPCHANGE, xmppDialogButtonActions event: $value")
        (value as Event.GeolocationFailedEvent).let { event ->
            Logger.instance.log("IPCHANGE, xmppDialogButtonActions reason: ${event.reason}")
            collector.emit(event.reason)
        }
    }
}
