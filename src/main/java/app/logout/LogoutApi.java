/*
 * Suspending call yielding a Response whose body type is Unit.
 */
package app.logout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.sydalor.Response;

public interface LogoutApi {
    Object runTask(Continuation<? super Response<Unit>> continuation);
}
