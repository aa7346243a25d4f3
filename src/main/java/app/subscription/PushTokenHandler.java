/*
 * Fetches a push token and passes it as a string to the given callback.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PushTokenHandler {
    void fetchToken(Function1<? super String, Unit> function1);
}
