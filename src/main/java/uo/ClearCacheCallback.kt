package uo

/**
 * Told once the sports caches have been cleared, whether or not clearing succeeded.
 */
interface ClearCacheCallback {
    fun onCacheCleared()
}
