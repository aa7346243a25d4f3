/*
 * Produces a measured item on demand: it gets the item's key from the items provider, measures the
 * item under fixed constraints, and passes both to the item factory.
 */
package app.lazy;

import androidx.appcompat.app.x_2;

import app.lazy2.DensityMeasure;

import unit.Constraints;

public final class LazyMeasuredItemProvider {
    public final long constraints;
    public final LazyMeasuredItemFactory itemFactory;
    public final PrefetchScope itemsProvider;
    public final DensityMeasure measurer;

    public LazyMeasuredItemProvider(long j, boolean z, PrefetchScope prefetchScope, DensityMeasure densityMeasure, DefaultMeasuredItemFactory defaultMeasuredItemFactory) {
        this.itemsProvider = prefetchScope;
        this.measurer = densityMeasure;
        this.itemFactory = defaultMeasuredItemFactory;
        // The values passed cap the width at the incoming max width when z is true, or the height
        // at the incoming max height when z is false, and give Integer.MAX_VALUE for the other
        // axis. The result is computed once and reused for every item.
        this.constraints = x_2.c(z ? Constraints.maxWidth(j) : Integer.MAX_VALUE, !z ? Constraints.maxHeight(j) : Integer.MAX_VALUE, 5);
    }

    public final LazyMeasuredItem getItem(int i) {
        return this.itemFactory.createItem(i, this.itemsProvider.getKey(i), this.measurer.measureItems(i, this.constraints));
    }
}
