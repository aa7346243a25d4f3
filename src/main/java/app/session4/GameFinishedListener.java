/*
 * Suspending handler that processes a finished game and completes with Unit.
 */
package app.session4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GameFinishedListener {
    Object processGameFinished(Continuation<? super Unit> continuation);
}
