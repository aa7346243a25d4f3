/*
 * Suspending logout call that completes with Unit.
 */
package providers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LogoutUseCase {
    Object logout(Continuation<? super Unit> continuation);
}
