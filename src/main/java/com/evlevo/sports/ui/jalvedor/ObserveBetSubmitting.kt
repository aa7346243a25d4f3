package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest

/**
 * Observer for bet submitting state changes.
 * Updates UI when purchase is being submitted.
 */
internal suspend fun observeBetSubmitting(
    viewModel: JalvedorViewModel,
    fragment: JalvedorFragment,
) {
    // The second argument is always true for changes coming from this flow.
    viewModel.isBetSubmittingShared.collectLatest { isSubmitting ->
        fragment.setSubmittingState(isSubmitting, true)
    }
}
