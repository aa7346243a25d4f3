package tracking

import app.environment.EnvironmentProvider
import okhttp3.Cookie
import persistence.KeyValueStorage
import java.net.URL
import java.util.UUID

/**
 * Keeps one random id for this install and hands it out as a cookie for the API host, valid for
 * [COOKIE_LIFETIME_MILLIS] from when the id was made; once that has passed, a new id is made.
 */
class NetworkUniqueTracker(
    private val storage: KeyValueStorage,
    private val environmentProvider: EnvironmentProvider,
) : NetworkUniqueTrackerProvider {

    override fun getNetworkUniqueCookie(): Cookie {
        val now = System.currentTimeMillis()
        var id = storage.get<String>(ID_KEY)
        var expiresAt = storage.get<Long>(EXPIRES_AT_KEY) ?: 0L
        if (id == null || expiresAt <= now) {
            id = UUID.randomUUID().toString()
            expiresAt = now + COOKIE_LIFETIME_MILLIS
            storage.put(id, ID_KEY)
            storage.put(expiresAt, EXPIRES_AT_KEY)
        }
        return Cookie.Builder()
            .name(COOKIE_NAME)
            .value(id)
            .domain(URL(environmentProvider.baseUrl).host)
            .path("/")
            .expiresAt(expiresAt)
            .build()
    }

    private companion object {
        const val COOKIE_NAME = "NETWORK_UNIQUE_ID"
        const val ID_KEY = "network_unique_id"
        const val EXPIRES_AT_KEY = "network_unique_id_expires_at"
        const val COOKIE_LIFETIME_MILLIS = 365L * 24 * 60 * 60 * 1000
    }
}
