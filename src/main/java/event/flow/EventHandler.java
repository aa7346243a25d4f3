/*
 * Emits events tagged with an event type, and exposes a shared flow of events for each type.
 */
package event.flow;

import kotlinx.coroutines.flow.SharedFlow;

import events.AppEventTypes;
import events.Event;

public interface EventHandler {
    void emit(Event event, AppEventTypes appEventTypes);

    SharedFlow<Event> observe(AppEventTypes appEventTypes);
}
