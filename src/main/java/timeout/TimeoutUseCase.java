/*
 * Single suspending operation with no result, called with a Continuation of Unit.
 */
package timeout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TimeoutUseCase {
    Object runSuspend(Continuation<? super Unit> continuation);
}
