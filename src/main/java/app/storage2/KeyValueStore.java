/*
 * String key-value store with fallback lookup, entry checks, single removal and clearing.
 */
package app.storage2;

public interface KeyValueStore {

    void clear();

    boolean containsEntry(String key, String value);

    String get(String key, String fallback);

    void remove(String name);
}
