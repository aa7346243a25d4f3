/*
 * Adds prefetch indices and a prefetch state to the base interface it extends.
 */
package app.lazy;

import java.util.List;

public interface PrefetchScope extends androidx.compose.foundation.lazy.layout.c_2 {
    List<Integer> getPrefetchIndices();

    ParentSizeHolder getPrefetchState();
}
