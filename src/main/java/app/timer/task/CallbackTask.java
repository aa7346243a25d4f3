/*
 * Wraps a Kotlin callback as a DelayedTask with the given id and a true flag; invokeOnce runs the
 * callback and returns -1.
 */
package app.timer.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackTask extends DelayedTask {

    public final Function0<Unit> action;

    public CallbackTask(String id, Function0<Unit> action) {
        super(id, true);
        this.action = action;
    }

    @Override
    public final long invokeOnce() {
        this.action.invoke();
        // The same -1 is returned on every call, whatever the callback did.
        return -1L;
    }
}
