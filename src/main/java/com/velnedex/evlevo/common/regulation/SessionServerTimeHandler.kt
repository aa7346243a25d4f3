/*
 * Keeps session timing values in key-value storage and reads server time from the network. Login
 * time is saved together with the device uptime at that moment. A caller can then estimate the
 * current server time as the login time plus the uptime that has passed since. getServerTime
 * prefers a fresh network value and falls back to the cached SERVER_TIME.
 */
package com.velnedex.evlevo.common.regulation

import android.os.SystemClock
import app.api.model.ServerTimeEnvelope
import app.session.config.ConstantProvider
import com.velnedex.evlevo.features.network.model.RequestType
import net.sydalor.RequestConfig
import net.sydalor.Result2
import query.NetworkClient
import session.SessionServerTime
import sessiontime.SessionTimeTracker
import persistence.KeyValueStorage

class SessionServerTimeHandler(
    private val cacheStorage: KeyValueStorage,
    private val network: NetworkClient,
    private val constantProviderImpl: ConstantProvider,
) : SessionServerTime, SessionTimeTracker {
    override suspend fun fetchServerTime(): Long? {
        val path = constantProviderImpl.serverTimeUrl()
        val requestConfig = RequestConfig(
            RequestType.GET,
            null,
            mutableMapOf("method" to RequestType.GET.name),
            null,
        )
        val result = network.request(path, requestConfig, ServerTimeEnvelope::class.java)
        // Any response that is not a Success, or a Success without data, gives null.
        val successData = (result.response as? Result2.Success)?.data
        return successData?.timeStamp
    }

    /**
     * Returns 0 when no login has been saved yet.
     */
    override fun uptimeOnLastLogin(): Long = cacheStorage.get("SESSION_UPTIME_ON_LAST_LOGIN") as Long? ?: 0L

    override fun saveServerTime(serverTime: Long?) = cacheStorage.put(serverTime, "SERVER_TIME")

    override fun loginTime(): Long? = cacheStorage.get("SESSION_LOGIN_TIME") as Long?

    override fun clearServerTime() = cacheStorage.put(null, "SERVER_TIME")

    override fun saveLoginTime(loginTime: Long?) {
        cacheStorage.put(loginTime, "SESSION_LOGIN_TIME")
        // uptimeMillis pauses in deep sleep and restarts at boot, so a difference from this value
        // holds only within one boot.
        cacheStorage.put(SystemClock.uptimeMillis(), "SESSION_UPTIME_ON_LAST_LOGIN")
    }

    override fun serverTime(): Long? = cacheStorage.get("SERVER_TIME") as Long?

    override suspend fun getServerTime(): Long? = fetchServerTime() ?: serverTime()

    override fun getSessionStartTime(): Long? = cacheStorage.get("SESSION_START_TIME") as Long?

    override fun saveSessionStartTime(time: Long) {
        cacheStorage.put(time, "SESSION_START_TIME")
    }

    override fun getLastReminderTime(): Long? = cacheStorage.get("SESSION_LAST_REMINDER_TIME") as Long?

    override fun saveLastReminderTime(time: Long) {
        cacheStorage.put(time, "SESSION_LAST_REMINDER_TIME")
    }

    /**
     * A new session starts from the next server time read.
     */
    override fun clearSessionState() {
        cacheStorage.remove("SESSION_START_TIME")
        cacheStorage.remove("SESSION_LAST_REMINDER_TIME")
    }
}
