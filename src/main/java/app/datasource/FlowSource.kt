package app.datasource

import kotlinx.coroutines.flow.StateFlow
import session2.SessionData

/**
 * The host session data as a flow; null while there is no session.
 */
interface FlowSource {
    operator fun invoke(): StateFlow<SessionData?>
}
