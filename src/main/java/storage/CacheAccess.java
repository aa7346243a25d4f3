package storage;

import com.velnedex.evlevo.casino.contracts.storage.CasinoAPIStorageType;

/**
 * Typed caching access interface that allows to store data in memory and different persistent storage
 */
public interface CacheAccess {
    /**
     * Typed access to data from cache
     * @param key - data identifier in cache
     * @param memoryFlag - storage type to use
     * @return object kept in cache. Returned type is unchecked so it should be used carefully.
     */
    <T> T get(final String key, final CasinoAPIStorageType memoryFlag);

    /**
     * It removes data from cache by key
     *
     * @param key        - data identifier in cache
     * @param memoryFlag - storage type to use
     * @return boolean status about the removal
     */
    boolean remove(final String key, final CasinoAPIStorageType memoryFlag);

    /**
     * It puts new data to cache
     *
     * @param key        - data identifier in cache
     * @param value      - data to save
     * @param memoryFlag - storage type to use
     * @return boolean status about the put
     */
    <T> boolean put(final String key, final T value, final CasinoAPIStorageType memoryFlag);

    boolean contains(final String key, final CasinoAPIStorageType memoryFlag);

    /**
     * Static shortcuts that always use MEMORY storage.
     */
    final class CacheStorage {

        /**
         * Returns the stored value as the type the caller expects; the cast is unchecked.
         */
        public static <T> T get(final CacheAccess cache,
                                 final String key) {
            return cache.get(key, CasinoAPIStorageType.MEMORY);
        }

        /**
         * The removal status is discarded, so callers cannot tell whether the key was present.
         */
        public static void remove(final CacheAccess cache,
                                  final String key) {
            cache.remove(key, CasinoAPIStorageType.MEMORY);
        }

        /**
         * The put status is discarded, so a failed put goes unreported.
         */
        public static void put(final CacheAccess cache,
                               final String key,
                               final Object value) {
            cache.put(key, value, CasinoAPIStorageType.MEMORY);
        }

    }
}
