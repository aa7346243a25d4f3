package event.flow;

import kotlinx.coroutines.flow.n_2;

import events.AppEventTypes;
import events.Event;

/**
 * Events are registered and observed per AppEventTypes value.
 */
public interface EventHandler {
    void register(Event event, AppEventTypes appEventTypes);

    n_2 observe(AppEventTypes appEventTypes);
}
