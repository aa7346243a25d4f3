/*
 * Supplies one shared layout info that reports zero items, headers and footers and an empty item
 * list.
 */
package app.lazy;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyLazyLayoutInfo implements LazyLayoutInfo {
    public static final EmptyLazyLayoutInfo INSTANCE = new EmptyLazyLayoutInfo();
    /**
     * The same immutable empty list is returned on every getItems call, so callers cannot add to
     * it.
     */
    public static final List<LazyItemInfo> EMPTY_ITEMS = CollectionsKt.emptyList();

    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final List<LazyItemInfo> getItems() {
        return EMPTY_ITEMS;
    }

    @Override
    public final int getHeaderCount() {
        return 0;
    }

    @Override
    public final int getFooterCount() {
        return 0;
    }
}
