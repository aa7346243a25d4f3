/*
 * Restarts the XMPP manager when a ReconnectXmpp event arrives; every other event is ignored.
 */
package com.velnedex.evlevo.ui.common

import events.Event
import events.AppEvent
import kotlinx.coroutines.flow.FlowCollector

class XmppReconnectCollector(private val viewModel: BaseVerticalViewModel) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is AppEvent.ReconnectXmpp) {
            viewModel.verticalManagerProvider.xmppManager.start()
        }
    }
}
