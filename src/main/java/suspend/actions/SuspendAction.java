/*
 * A single action with no result, in the Kotlin suspend calling form taking a Continuation.
 */
package suspend.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object execute(Continuation<? super Unit> continuation);
}
