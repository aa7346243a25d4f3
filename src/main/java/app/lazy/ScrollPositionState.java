/*
 * Keeps a scroll index and offset in two snapshot states so that readers observe changes. The
 * update method validates the index and writes each state only when its value differs.
 */
package app.lazy;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import androidx.compose.runtime.MutableState;

public final class ScrollPositionState {
    public boolean hasPendingScroll;
    public final ParcelableSnapshotMutableState indexState;
    public final ParcelableSnapshotMutableState offsetState;
    public Object pendingTarget;

    public ScrollPositionState(int i, int i2) {
        this.indexState = androidx.compose.runtime.c_2.e(new DataIndex(i));
        this.offsetState = androidx.compose.runtime.c_2.e(i2);
    }

    public final void update(int i, int i2) {
        // A negative index throws; the int is compared as a float, so every non-negative int
        // passes.
        if (!(i >= 0.0f)) {
            String strConcat = "Index should be non-negative (".concat(i + ")");
            throw new IllegalArgumentException(strConcat.toString());
        }
        MutableState mutableState = this.indexState;
        // Skipping equal writes avoids needless state changes: update(3, 0) when the index is
        // already 3 leaves the index state untouched.
        if (i != ((DataIndex) mutableState.getValue()).value) {
            mutableState.setValue(new DataIndex(i));
        }
        MutableState mutableState2 = this.offsetState;
        if (i2 != ((Number) mutableState2.getValue()).intValue()) {
            mutableState2.setValue(Integer.valueOf(i2));
        }
    }
}
