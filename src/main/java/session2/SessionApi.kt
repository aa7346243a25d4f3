package session2

import kotlinx.coroutines.flow.StateFlow

/**
 * The host session as the casino sees it: login state, session data and balance.
 */
interface SessionApi {
    suspend fun logout()

    fun getSessionData(): StateFlow<SessionData>

    suspend fun fetchBalance(): Result<Double>

    fun isLoggedIn(): StateFlow<Boolean>
}
