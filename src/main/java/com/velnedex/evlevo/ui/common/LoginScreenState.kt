/*
 * Pairs a header state with a login state; each subtype narrows both properties to the matching
 * LoggedIn or LoggedOut variant.
 */
package com.velnedex.evlevo.ui.common

import header.HeaderState
import app.session3.LoginState

sealed class LoginScreenState {
    abstract val headerState: HeaderState
    abstract val littleManState: LoginState

    data class LoggedIn(
        override val littleManState: LoginState.LoggedIn,
        override val headerState: HeaderState.LoggedIn
    ) : LoginScreenState()

    /**
     * The header defaults to the shared LoggedOut instance, so callers need only the login state.
     */
    data class LoggedOut(
        override val littleManState: LoginState.LoggedOut,
        override val headerState: HeaderState.LoggedOut = HeaderState.LoggedOut.instance
    ) : LoginScreenState()
}
