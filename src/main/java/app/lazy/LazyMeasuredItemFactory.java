/*
 * Builds a measured item from an index, its key and the placeables measured for it.
 */
package app.lazy;

import layout.Placeable;

import java.util.List;

public interface LazyMeasuredItemFactory {
    LazyMeasuredItem createItem(int i, Object obj, List<? extends Placeable> list);
}
