/*
 * Flow source that also handles a StateEvent as a suspend call and tests one through matches.
 */
package state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StateCallback extends StateFlowSource {
    Object handle(StateEvent stateEvent, Continuation<? super Unit> continuation);

    boolean matches(StateEvent stateEvent);
}
