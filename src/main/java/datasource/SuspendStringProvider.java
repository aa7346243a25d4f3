/*
 * Produces a String in the Kotlin suspend calling form, taking a Continuation.
 */
package datasource;

import kotlin.coroutines.Continuation;

public interface SuspendStringProvider {
    Object provide(Continuation<? super String> continuation);
}
