package session

import app.session2.SessionData
import kotlinx.coroutines.flow.StateFlow
import x6.OddsDisplay

/**
 * The session state the sports module reads from the host app.
 */
interface SessionApi {
    fun oddsFormat(): StateFlow<OddsDisplay>

    fun sessionData(): StateFlow<SessionData>

    suspend fun fetchBalance(): Result<Double>

    fun isLoggedIn(): StateFlow<Boolean>
}
