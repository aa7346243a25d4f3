/*
 * Models the session as either logged out or logged in; both cases must supply the menu
 * configuration and single-state flag, so callers can read those without checking which case they
 * hold.
 */
package app.session3

import app.menu.LittleManConfiguration

sealed class LoginState {

    data class LoggedOut(
        override val expandableMenuConfig: LittleManConfiguration,
        override val isSingleState: Boolean
    ): LoginState()

    /**
     * Only the logged-in case carries account figures and session timer data; the two times are
     * held as strings rather than time types.
     */
    data class LoggedIn(
        val balance: Float,
        val bonus: Float,
        val shouldShowBonus: Boolean,
        val username: String,
        val points: Int,
        val shouldShowSessionTimer: Boolean,
        val timeOnline: String,
        val currentTime: String,
        override val expandableMenuConfig: LittleManConfiguration,
        override val isSingleState: Boolean
    ): LoginState()

    abstract val expandableMenuConfig: LittleManConfiguration
    abstract val isSingleState: Boolean
}
