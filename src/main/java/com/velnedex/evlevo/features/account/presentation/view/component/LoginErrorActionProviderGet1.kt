/*
 * Zero-argument callback that, when run, has the state's navigator open the fixed "password-reset"
 * link.
 */
package com.velnedex.evlevo.features.account.presentation.view.component

import hh.LoginErrorActionProvider as LoginErrorState

private class LoginErrorActionProviderGet1(private val state: LoginErrorState) : Function0<Unit> {
    override fun invoke() {
        state.navigator.navigateToLink(state.context, "password-reset")
    }
}
