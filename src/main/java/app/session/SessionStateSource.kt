package app.session

import kotlinx.coroutines.flow.o_2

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
    fun observeState(): o_2<Boolean>

    /**
     * Refresh all session data.
     */
    suspend fun refresh()
}
