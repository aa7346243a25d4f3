package com.velnedex.evlevo.ui.features.casino.storage

import com.velnedex.evlevo.casino.contracts.storage.CasinoAPIStorageType
import persistence.KeyValueStorage
import storage.CacheAccess
import java.util.concurrent.ConcurrentHashMap

/**
 * The casino's key-value store: MEMORY values live as long as the process, PERSISTENT ones are kept
 * in the app's storage across launches.
 */
class StorageApiImpl(private val storage: KeyValueStorage) : CacheAccess {
    private val memory = ConcurrentHashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, memoryFlag: CasinoAPIStorageType): T? =
        when (memoryFlag) {
            CasinoAPIStorageType.MEMORY -> memory[key] as T?
            CasinoAPIStorageType.PERSISTENT -> storage.get<T>(key)
        }

    override fun remove(key: String, memoryFlag: CasinoAPIStorageType): Boolean =
        when (memoryFlag) {
            CasinoAPIStorageType.MEMORY -> memory.remove(key) != null
            CasinoAPIStorageType.PERSISTENT -> storage.remove(key)
        }

    override fun <T> put(key: String, value: T, memoryFlag: CasinoAPIStorageType): Boolean =
        when (memoryFlag) {
            CasinoAPIStorageType.MEMORY -> {
                if (value == null) memory.remove(key) else memory[key] = value
                true
            }
            CasinoAPIStorageType.PERSISTENT -> storage.put(value, key)
        }

    override fun contains(key: String, memoryFlag: CasinoAPIStorageType): Boolean =
        when (memoryFlag) {
            CasinoAPIStorageType.MEMORY -> memory.containsKey(key)
            CasinoAPIStorageType.PERSISTENT -> storage.contains(key)
        }
}
