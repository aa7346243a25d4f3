/*
 * Holds one measured list item, made of one or more placeables, and turns it into a positioned
 * result. The constructor sums the placeables' main-axis sizes and keeps the largest cross-axis
 * size. The position method walks the placeables, stacking them along the main axis from a start
 * offset and aligning each one on the cross axis. It wraps the PlacementInfo list, sizes, padding
 * bounds and placement animator into one result. In reverse layout the start offset is mirrored
 * and the placeables are visited from last to first.
 */
package app.lazy;

import androidx.compose.foundation.lazy.LazyListItemPlacementAnimator;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import layout.Placeable;

import ui.Alignment.Horizontal;
import ui.Alignment.Vertical;

import app.compose.swipe.ChannelFactory;

public final class LazyMeasuredItem {
    public final int afterContentPadding;
    public final Horizontal alignment;
    public final Vertical arrangement;
    public final int beforeContentPadding;
    public final long constraints;
    public final int index;
    public final boolean isVertical;
    public final Object key;
    public final LayoutDirection layoutDirection;
    public final int mainAxisSize;
    /**
     * Main size plus spacing, floored at zero so a negative spacing never yields a negative step.
     */
    public final int mainAxisSizeWithSpacing;
    public final int maxCrossAxisSize;
    public final List<Placeable> placeables;
    public final LazyListItemPlacementAnimator placementAnimator;
    public final boolean reverseLayout;
    public final int spacing;

    public LazyMeasuredItem(int i, List list, boolean z, Horizontal horizontal, Vertical vertical, LayoutDirection layoutDirection, boolean z2, int i2, int i3, LazyListItemPlacementAnimator lazyListItemPlacementAnimator, int i4, long j, Object obj) {
        this.index = i;
        this.placeables = list;
        this.isVertical = z;
        this.alignment = horizontal;
        this.arrangement = vertical;
        this.layoutDirection = layoutDirection;
        this.reverseLayout = z2;
        this.beforeContentPadding = i2;
        this.afterContentPadding = i3;
        this.placementAnimator = lazyListItemPlacementAnimator;
        this.spacing = i4;
        this.constraints = j;
        this.key = obj;
        int size = list.size();
        int mainAxisTotal = 0;
        int crossAxisMax = 0;
        for (int i5 = 0; i5 < size; i5++) {
            Placeable placeable = (Placeable) list.get(i5);
            mainAxisTotal += this.isVertical ? placeable.height : placeable.width;
            crossAxisMax = Math.max(crossAxisMax, !this.isVertical ? placeable.height : placeable.width);
        }
        // Example: a vertical item with placeables 40 and 60 high and 100 and 120 wide gets main
        // size 100 and cross size 120, and with spacing 8 its size with spacing is 108.
        this.mainAxisSize = mainAxisTotal;
        this.mainAxisSizeWithSpacing = RangesKt.coerceAtLeast(this.mainAxisSize + this.spacing, 0);
        this.maxCrossAxisSize = crossAxisMax;
    }

    public final androidx.compose.foundation.lazy.a_2 position(int i, int i2, int i3) {
        ArrayList arrayList = new ArrayList<>();
        // The viewport's main-axis extent: the third argument when vertical, otherwise the second.
        int i4 = this.isVertical ? i3 : i2;
        boolean z = this.reverseLayout;
        // Reverse layout mirrors the start: with extent 500, offset 20 and main size 100,
        // placement begins at 380.
        int i5 = z ? (i4 - i) - this.mainAxisSize : i;
        boolean z2 = this.reverseLayout;
        // Reverse layout walks from the last placeable down to index 0, so the loop condition and
        // the step both switch on the flag.
        int lastIndex = z2 ? CollectionsKt.getLastIndex(this.placeables) : 0;
        while (z2 ? lastIndex >= 0 : lastIndex < this.placeables.size()) {
            Placeable placeable = this.placeables.get(lastIndex);
            // Inserting at index 0 while walking backwards keeps the result list in the original
            // placeable order.
            int insertIndex = z2 ? 0 : arrayList.size();
            long offset;
            if (this.isVertical) {
                Horizontal horizontal = this.alignment;
                if (horizontal == null) {
                    // A vertical item needs a horizontal alignment and a horizontal item needs a
                    // vertical one; a null value throws here.
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // The cross-axis offset comes from the alignment and the main-axis offset from the
                // running position, and both are packed into one long.
                offset = ChannelFactory.pack(horizontal.align(placeable.width, i2, this.layoutDirection), i5);
            } else {
                Vertical vertical = this.arrangement;
                if (vertical == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                offset = ChannelFactory.pack(i5, vertical.align(placeable.height, i3));
            }
            // Advance by this placeable's main-axis size so the next one starts right after it.
            i5 += this.isVertical ? placeable.height : placeable.width;
            // Each placement's key is the placeable's parent data, not the item key.
            Object itemKey = this.placeables.get(lastIndex).getParentData();
            arrayList.add(insertIndex, new PlacementInfo(offset, placeable, itemKey));
            if (z2) {
                lastIndex--;
            } else {
                lastIndex++;
            }
        }
        // The padding bounds swap in reverse. With extent 500, before-padding 16 and after-padding
        // 24, the bounds are -16 and 524 normally and -24 and 516 when reversed.
        return new androidx.compose.foundation.lazy.a_2(i, this.index, this.key, this.mainAxisSize, this.mainAxisSizeWithSpacing, -(!z2 ? this.beforeContentPadding : this.afterContentPadding), i4 + (!z2 ? this.afterContentPadding : this.beforeContentPadding), this.isVertical, arrayList, this.placementAnimator, this.constraints);
    }

    /**
     * The no-argument constructor always throws, so an instance can only come from the full
     * constructor.
     */
    public LazyMeasuredItem() {
        throw null;
    }
}
