/*
 * Observes navigation-type app events and hands each to XmppReconnectCollector, which acts only on
 * ReconnectXmpp.
 */
package com.velnedex.evlevo.ui.common

import events.AppEventTypes

internal class ObserveNavigationEvents(
    private val viewModel: BaseVerticalViewModel
) {
    suspend operator fun invoke() {
        viewModel.verticalHandlerProvider.eventHandler.observe(AppEventTypes.NavigationEvent).collect(XmppReconnectCollector(viewModel))
    }
}
