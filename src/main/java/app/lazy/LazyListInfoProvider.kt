/*
 * Supplies a LazyMeasureScope for a Compose LazyListState by reading visible indexes, sizes and
 * offsets from the state. It also forwards scrolling and layout requests back to that same state.
 */
package app.lazy

import androidx.compose.foundation.lazy.LazyListState
import app.lazy2.LazyMeasureScope
import app.scroll.Scrollable

class LazyListInfoProvider constructor(val state: LazyListState) : LazyMeasureScope {

    override val firstVisibleIndex: Int
        get() = state.d().a()

    /**
     * Returns 0 when the visible item list is empty.
     */
    override val lastVisibleIndex: Int
        get() = state.d().b().lastOrNull()?.index ?: 0

    /**
     * A fixed value that does not depend on the state.
     */
    override val spanCount: Int = 100

    override val slotCount: Int
        get() = state.a.b.value

    override val density: c2.b_2
        get() = state.f.value

    override val viewportSize: Int
        get() = state.c()

    override fun measureSpan(i: Int, scrollOffset: Int): Float {
        val measuredItems = state.d().b()
        // Integer division truncates. With sizes 100, 120 and 85 the average is 101. With i=12,
        // viewportSize=10, scrollOffset=30 and slotCount=5, the result is 2*101+30-5 = 227.
        val totalMeasuredOffset = measuredItems.sumOf { it.size }
        val averageItemOffset = totalMeasuredOffset / measuredItems.size
        val scrollPast = ((i - viewportSize) * averageItemOffset).toFloat() + scrollOffset
        return scrollPast - slotCount
    }

    /**
     * Returns null when item i is not among the items currently listed by the state.
     */
    override fun getSpanSize(i: Int): Int? = state.d().b().firstOrNull { it.index == i }?.offset

    suspend fun scroll(block: suspend r.k_2.() -> Unit) {
        Scrollable.scroll(state, block)
    }

    override fun r.k_2.layout(i: Int, scrollOffset: Int) {
        state.f(i, scrollOffset)
    }
}
