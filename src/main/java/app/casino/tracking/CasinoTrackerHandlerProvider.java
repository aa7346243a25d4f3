package app.casino.tracking;

import com.velnedex.evlevo.casino.contracts.model.CasinoFireBaseEventProperty$EventName;

import app.casino.events.CasinoEventDetails;

public interface CasinoTrackerHandlerProvider {
    /**
     * Records one event identified by name together with its details.
     */
    void logEvent(CasinoFireBaseEventProperty$EventName name, CasinoEventDetails details);
}
