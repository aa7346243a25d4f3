/*
 * Scrollable state that accepts raw deltas, reports whether a scroll is running, and runs
 * suspending scroll blocks at a MutatePriority.
 */
package app.scroll;

import androidx.compose.foundation.MutatePriority;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Scrollable {
    float dispatchRawDelta(float f);

    boolean isScrollInProgress();

    Object scroll(MutatePriority mutatePriority, Function2<? super ScrollScope, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super Unit> continuation);

    /**
     * Shortcut that calls scroll with MutatePriority.Default and passes the block and continuation
     * through unchanged.
     */
    static Object scrollDefault(Scrollable scrollable, Function2 function2, Continuation continuation) {
        return scrollable.scroll(MutatePriority.Default, function2, continuation);
    }
}
