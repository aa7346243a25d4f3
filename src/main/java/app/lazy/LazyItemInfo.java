/*
 * Describes one laid-out item by its index, offset and size.
 */
package app.lazy;

public interface LazyItemInfo {
    int getIndex();

    int getOffset();

    int getSize();
}
