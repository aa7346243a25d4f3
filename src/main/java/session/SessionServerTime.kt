package session

/**
 * Server time and the login time it is measured from.
 */
interface SessionServerTime {
    suspend fun fetchServerTime(): Long?

    fun uptimeOnLastLogin(): Long

    fun saveServerTime(serverTime: Long?): Boolean

    fun loginTime(): Long?

    fun clearServerTime(): Boolean

    fun saveLoginTime(loginTime: Long?)

    fun serverTime(): Long?
}
