package datasource;

import account.models.LoginResponse2;

import kotlin.coroutines.Continuation;

/**
 * Suspending supplier of a login response.
 */
public interface SuspendProvider {
    Object provide(Continuation<? super LoginResponse2> continuation);
}
