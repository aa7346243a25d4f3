/*
 * Runs a suspending block that receives a FloatConsumer at the given MutatePriority, and completes
 * with Unit when the block finishes.
 */
package app.scroll;

import androidx.compose.foundation.MutatePriority;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Mutator {
    Object mutate(MutatePriority mutatePriority, Function2<? super FloatConsumer, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super Unit> continuation);
}
