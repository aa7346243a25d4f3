/*
 * Turns each incoming Event into a navigation action: Navigate events pass their route on as a
 * NavigationRequested app event, and every other Event sends a Dismiss effect.
 */
package com.velnedex.evlevo.ui.common

import events.Event
import effects.NavigationUiEffect
import events.AppEvent
import kotlinx.coroutines.flow.FlowCollector

class NavigationEventCollector(private val viewModel: BaseVerticalViewModel) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is Event.Navigate) {
            viewModel.emitNavigationFromEvent(AppEvent.NavigationRequested(value.route))
        } else {
            viewModel.navigationChannel.send(NavigationUiEffect.Dismiss)
        }
    }
}
