package app.lazylist

import app.lazy.j_2

/**
 * Index and offset are forwarded; size comes from a() on the wrapped item.
 */
internal class LazyListItemAdapter(
    private val lazyListItem: j_2
) : SnapperLayoutItemInfo() {
    override val index: Int
        get() = lazyListItem.index
    override val offset: Int
        get() = lazyListItem.offset
    override val size: Int
        get() = lazyListItem.a()
}
