/*
 * Forwards the login flag to the fragment's own viewModel, not a passed-in model.
 */
package com.evlevo.sports.ui.event

private suspend fun EventFragment.saveLoginState(loggedIn: Boolean) {
    viewModel.saveLoginState(loggedIn)
}
