/*
 * Holds one KeyValueStorage in a public read-only property for callers.
 */
package cache

import persistence.KeyValueStorage

class CacheHolder(val cacheStorage: KeyValueStorage)
