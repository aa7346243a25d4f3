/*
 * Density-aware suspending waiter that completes with a boolean once a fling ends.
 */
package app.scroll;

import androidx.compose.ui.unit.Density;
import kotlin.coroutines.Continuation;

public interface FlingWaiter extends Density {
    Object awaitFlingEnd(Continuation<? super Boolean> continuation);
}
