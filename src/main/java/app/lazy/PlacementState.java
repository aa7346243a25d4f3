/*
 * Holds a mutable item list and an offset that starts at zero.
 */
package app.lazy;

import java.util.ArrayList;

import unit.IntOffset;

public final class PlacementState {
    public final ArrayList items = new ArrayList<>();
    public long offset = IntOffset.ZERO;
}
