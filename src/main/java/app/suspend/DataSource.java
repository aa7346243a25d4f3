/*
 * One suspending operation, execute, completing with Unit through its continuation.
 */
package app.suspend;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DataSource {
    Object execute(Continuation<? super Unit> continuation);
}
