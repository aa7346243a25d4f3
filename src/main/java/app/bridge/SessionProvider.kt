package app.bridge

import session.SessionInfo

/**
 * Builds the current session info on each call.
 */
interface SessionProvider {
    fun get(): SessionInfo
}
