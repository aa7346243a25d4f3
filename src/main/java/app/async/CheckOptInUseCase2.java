/*
 * Suspending use case that completes with an opt-in result through the given continuation.
 */
package app.async;

import kotlin.coroutines.Continuation;
import response.OptInResult;

public interface CheckOptInUseCase2 {
    Object invoke(Continuation<? super OptInResult> continuation);
}
