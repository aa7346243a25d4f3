package contracts

import app.session5.SessionData
import kotlinx.coroutines.flow.StateFlow

/**
 * The session's member and balance data as it changes.
 */
interface SessionDataObserver {
    val value: StateFlow<SessionData>
}
