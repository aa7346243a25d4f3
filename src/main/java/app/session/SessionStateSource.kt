package app.session

import kotlinx.coroutines.flow.Flow

/**
 * Provides access to login and other session state information.
 */
interface SessionStateSource {
    /**
     * Check if user is logged in or not.
     *
     * @return `true` if user is logged in, `false` if not.
     */
    val isEnabled: Boolean

    /**
     * Real time Flow which tracks login and logout events.
     *
     * @return `true` if user is logged in, `false` if not.
     */
    fun observeState(): Flow<Boolean>

    /**
     * Refresh all session data.
     */
    suspend fun refresh()
}
