package com.velnedex.evlevo.ui.common

import events.AppEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Restarts XMPP on a reconnect event and ignores all other events.
 */
class XmppReconnectCollector(private val viewModel: BaseVerticalViewModel) : FlowCollector<Event> {
    override suspend fun emit(value: AppEvent) {
        if (value is AppEvent.ReconnectXmpp) {
            viewModel.verticalManagerProvider.xmppManager.start()
        }
    }
}
