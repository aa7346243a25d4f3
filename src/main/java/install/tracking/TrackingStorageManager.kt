/*
 * Gives typed access to one key-value store under the fixed keys FRESH_INSTALL, ACTIVE_ACTIVITIES
 * and TIMESTAMP. FRESH_INSTALL has no setter here; InstallReferrerTracker writes it through the
 * public cacheStorage.
 */
package install.tracking

import persistence.KeyValueStorage
import app.storage.TrackingStorage

class TrackingStorageManager(
    val cacheStorage: KeyValueStorage
) : TrackingStorage {
    override fun getFreshInstall(): Boolean? {
        return cacheStorage.get<Boolean>("FRESH_INSTALL")
    }

    override fun setActiveActivities(activeActivities: List<String>) {
        cacheStorage.set(activeActivities, "ACTIVE_ACTIVITIES")
    }

    override fun getActiveActivities(): List<String>? {
        return cacheStorage.get<List<String>>("ACTIVE_ACTIVITIES")
    }

    override fun setTimestamp(timestamp: Long) {
        cacheStorage.set(timestamp, "TIMESTAMP")
    }

    override fun getTimestamp(): Long? {
        return cacheStorage.get<Long>("TIMESTAMP")
    }
}
