/*
 * A scroll controller: getters for layout info and scroll state, plus scrollToItem and scrollBy,
 * both suspending in continuation style.
 */
package app.lazy2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LazyScroller {

    n1.h_2 getLayoutInfo();

    Object scrollToItem(int index, Continuation<? super Unit> continuation);

    Object scrollBy(float amount, Continuation<? super Unit> continuation);

    n1.b_2 getScrollState();
}
