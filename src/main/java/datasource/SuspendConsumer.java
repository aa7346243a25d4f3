/*
 * Takes a LoginFormInput in the compiled form of a Kotlin suspend function, with a Continuation
 * parameter.
 */
package datasource;

import account.models.LoginFormInput;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendConsumer {
    Object consume(LoginFormInput loginFormInput, Continuation<? super Unit> continuation);
}
