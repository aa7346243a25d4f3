package sessiontime

/**
 * Server time and the session's start and last reminder times, for scheduling the session reminder.
 */
interface SessionTimeTracker {
    suspend fun getServerTime(): Long?

    fun getSessionStartTime(): Long?

    fun saveSessionStartTime(time: Long)

    fun getLastReminderTime(): Long?

    fun saveLastReminderTime(time: Long)

    fun clearSessionState()
}
