/*
 * Produces a LoginResponse in the Kotlin suspend calling form, taking a Continuation.
 */
package datasource;

import account.models.LoginResponse;

import kotlin.coroutines.Continuation;

public interface SuspendProvider {
    Object provide(Continuation<? super LoginResponse> continuation);
}
