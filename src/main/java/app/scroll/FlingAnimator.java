/*
 * Suspending animation that runs with a fling scrolling-logic scope and a float argument.
 */
package app.scroll;

import androidx.compose.foundation.gestures.ScrollingLogic$doFlingAnimation$2$a;

import kotlin.coroutines.Continuation;

public interface FlingAnimator {
    Object animate(ScrollingLogic$doFlingAnimation$2$a scrollingLogic$doFlingAnimation$2$a, float f, Continuation continuation);
}
