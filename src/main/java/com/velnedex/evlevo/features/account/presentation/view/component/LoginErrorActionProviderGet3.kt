/*
 * Callback that opens the state's route, read when invoked rather than when constructed, via its
 * navigator.
 */
package com.velnedex.evlevo.features.account.presentation.view.component

import hh.LoginErrorActionProvider as LoginErrorState

private class LoginErrorActionProviderGet3(private val state: LoginErrorState) : Function0<Unit> {
    override fun invoke() {
        state.navigator.navigateToLink(state.context, state.route)
    }
}
