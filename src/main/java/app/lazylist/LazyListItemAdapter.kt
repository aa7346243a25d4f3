/*
 * Adapts a lazy-list item to SnapperLayoutItemInfo, forwarding index and offset, with size taken
 * from j_2's a().
 */
package app.lazylist

import app.lazy.j_2

internal class LazyListItemAdapter(
    private val lazyListItem: j_2
) : SnapperLayoutItemInfo() {
    override fun getIndex(): Int = lazyListItem.index
    override fun getOffset(): Int = lazyListItem.offset
    override fun getSize(): Int = lazyListItem.a()
}
