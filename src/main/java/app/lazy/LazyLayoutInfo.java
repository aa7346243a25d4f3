/*
 * Reports the laid-out items and their counts; the header count defaults to zero.
 */
package app.lazy;

import java.util.List;

public interface LazyLayoutInfo {
    int getFooterCount();

    default int getHeaderCount() {
        return 0;
    }

    int getItemCount();

    List<LazyItemInfo> getItems();
}
