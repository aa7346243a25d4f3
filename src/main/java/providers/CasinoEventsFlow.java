/*
 * Exposes a SharedFlow of CasinoEvent values for collectors to observe.
 */
package providers;

import com.velnedex.evlevo.casino.contracts.events.CasinoEvent;

import kotlinx.coroutines.flow.SharedFlow;

public interface CasinoEventsFlow {
 
 SharedFlow<CasinoEvent> getValue();
}
