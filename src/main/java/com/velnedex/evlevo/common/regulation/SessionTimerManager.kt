/*
 * Publishes an elapsed session duration and a local clock time to remainingTimeFlow, refreshed
 * once a second. startTimer runs only once per instance and loops until running is set false. Its
 * base time comes from the server or, failing that, from the cached login time plus the uptime
 * since login.
 */
package com.velnedex.evlevo.common.regulation

import android.os.SystemClock
import app.environment.EnvironmentProvider
import dateutils.DateUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import session.SessionServerTime
import timer.RemainingTime

class SessionTimerManager(
    private val sessionServerTimeHandler: SessionServerTime,
    private val dateUtils: DateUtils,
    private val environmentProviderImpl: EnvironmentProvider
) {

    var started = false
    var running = false
    val initialDisplayTime = RemainingTime("00:00:00", "00:00 AM")
    val remainingTimeFlow = MutableStateFlow(
        initialDisplayTime
    )

    suspend fun startTimer() {
        if (started) return
        started = true
        running = true

        val loginTime = sessionServerTimeHandler.loginTime() ?: 0L
        val currentUptime = SystemClock.uptimeMillis()
        val uptimeOnLastLogin = sessionServerTimeHandler.uptimeOnLastLogin()
        val uptimeDiff = currentUptime - uptimeOnLastLogin
        // With no server time, a loginTime of 1,000,000, an uptime at login of 50,000 and a
        // current uptime of 110,000 give an endTime of 1,060,000 and an elapsed time of 60,000.
        var endTime =
            sessionServerTimeHandler.fetchServerTime() ?: (uptimeDiff + loginTime)

        val constants = environmentProviderImpl.resolveEnvironment()
        val timeZone = constants.timeZone ?: "America/New_York"

        var elapsed = endTime - loginTime

        while (running) {
            val displayTime = dateUtils.formatDuration(elapsed)

            val formattedTime =
                dateUtils.formatToLocalTime("h:mm a", endTime, timeZone)

            remainingTimeFlow.value =
                RemainingTime(displayTime, formattedTime)

            elapsed += 1000L

            endTime += 1000L

            // Both values advance by 1000 ms per tick rather than being reread, so stopping
            // through running takes effect up to one second later.
            delay(1000L)
        }
    }

    suspend fun updateLastLoginTime() {
        val lastLoginTimeFromServer =
            sessionServerTimeHandler.fetchServerTime() ?: 0L
        val lastLoginTimeFromCache = sessionServerTimeHandler.loginTime()
        // Only the first login is kept, and a failed fetch saves 0.
        if (lastLoginTimeFromCache == null) {
            sessionServerTimeHandler.saveLoginTime(lastLoginTimeFromServer)
        }
    }
}
