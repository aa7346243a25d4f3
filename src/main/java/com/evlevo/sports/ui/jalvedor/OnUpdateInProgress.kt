/*
 * Mirrors wager updates into the submitting state, except that a finished update leaves the
 * loading state alone while a bet is still submitting.
 */
package com.evlevo.sports.ui.jalvedor

/**
 * Handles updates in progress and updates UI state.
 */
internal suspend fun JalvedorFragment.onUpdateInProgress(updating: Boolean) {
    if (!updating) {
        if (!viewModel.isBetSubmitting()) {
            setSubmittingState(isloading = updating, isBetBeingPlaced = false)
        }
    } else {
        setSubmittingState(isloading = updating, isBetBeingPlaced = viewModel.isBetSubmitting())
    }
}
