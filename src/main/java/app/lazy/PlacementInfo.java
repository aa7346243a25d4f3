/*
 * Records where one placeable goes: a packed offset, plus a key taken from the placeable's parent
 * data.
 */
package app.lazy;

import layout.Placeable;

public final class PlacementInfo {
    public final Object key;
    public final Placeable placeable;
    public final long offset;

    public PlacementInfo(long j, Placeable placeable, Object obj) {
        this.offset = j;
        this.placeable = placeable;
        this.key = obj;
    }
}
