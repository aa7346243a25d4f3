package providers;

import com.velnedex.evlevo.casino.contracts.events.CasinoEvent;

import kotlinx.coroutines.flow.q_2;

public interface CasinoEventsFlow {
 
 /**
  * The implementation decides where the CasinoEvent values come from.
  */
 q_2<CasinoEvent> getValue();
}
