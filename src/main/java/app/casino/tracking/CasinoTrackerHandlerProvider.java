/*
 * Single-method contract for reporting a casino event, named by a Firebase event name, together
 * with its details.
 */
package app.casino.tracking;

import com.velnedex.evlevo.casino.contracts.model.CasinoFireBaseEventProperty;

import app.casino.events.CasinoEventDetails;

public interface CasinoTrackerHandlerProvider {
    void track(CasinoFireBaseEventProperty.EventName name, CasinoEventDetails details);
}
