/*
 * Observes RefreshEvent on the model's event handler; ViewEventCollector turns each one into
 * logout navigation.
 */
package com.velnedex.evlevo.ui.common

import events.AppEventTypes

internal class RefreshEventsObserver(private val model: BaseVerticalViewModel) {
    suspend fun observe() {
        model.verticalHandlerProvider.eventHandler.observe(AppEventTypes.RefreshEvent)
            .collect(ViewEventCollector(model))
    }
}
