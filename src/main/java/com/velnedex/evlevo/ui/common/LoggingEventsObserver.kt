/*
 * Subscribes to LoggingEvent on the model's event bus and collects every event with a
 * LoggingEventCollector.
 */
package com.velnedex.evlevo.ui.common

import events.AppEventTypes

internal class LoggingEventsObserver (private val model: BaseVerticalViewModel) {
    suspend fun observe() {
        model.verticalHandlerProvider.eventBus.subscribe(AppEventTypes.LoggingEvent)
            .collect(LoggingEventCollector(model))
    }
}
