/*
 * Dispatches one casino event, identified by its event name, together with its details.
 */
package app.events;

import app.casino.events.CasinoEventDetails;
import com.velnedex.evlevo.casino.contracts.model.CasinoFireBaseEventProperty;

public interface EventTracker {
    void dispatch(CasinoFireBaseEventProperty.EventName eventName, CasinoEventDetails details);
}
