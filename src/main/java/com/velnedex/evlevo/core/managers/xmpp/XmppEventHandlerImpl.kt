/*
 * Serializes each XMPP event to JSON and emits it as a raw event message on the default delivery;
 * connection states are emitted by enum name on the connection delivery.
 */
package com.velnedex.evlevo.core.managers.xmpp

import com.velnedex.evlevo.features.network.xmpp.model.ConnectionState
import com.google.gson.Gson
import event.flow.EventHandler
import events.AppEventTypes
import events.Event
import kotlinx.coroutines.delay
import session.reminder.XmppEventHandler
import app.limits.XmppEvent

class XmppEventHandlerImpl(private val eventHandler: EventHandler, private val gson: Gson) :
    XmppEventHandler {
    override suspend fun handleEvent(event: XmppEvent) {
        val gsonString = gson.toJson(event)
        // The check runs on the whole JSON text, so a match anywhere in it suspends for two
        // seconds before the emit.
        if (gsonString.contains("SpendingLimitExceededEvent"))
            delay(2000)
        eventHandler.emit(Event.RawEventMessage(gsonString), AppEventTypes.DefaultDelivery)
    }

    override fun handleState(state: ConnectionState) {
        eventHandler.emit(Event.ConnectionStateEvent(state.name), AppEventTypes.ConnectionDelivery)
    }
}
