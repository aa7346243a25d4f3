/*
 * Per-item layout facts (index, offset, size) supplied by subclasses; toString reads each getter
 * once and formats the values through the helper calls.
 */
package app.lazylist;

import android.support.v4.media.d_2;

public abstract class SnapperLayoutItemInfo {
 
    public abstract int getIndex();

    public abstract int getOffset();

    public abstract int getSize();

    @Override
    public final String toString() {
        int index = getIndex();
        int offset = getOffset();
        int size = getSize();
        StringBuilder builder = kotlin.collections.a_2.a("SnapperLayoutItemInfo(index=", index, ", offset=", offset, ", size=");
        return d_2.a(builder, size, ")");
    }
}
