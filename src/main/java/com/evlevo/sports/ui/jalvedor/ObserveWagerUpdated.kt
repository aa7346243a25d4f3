package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest

/**
 * Observer for wager updates.
 * Updates purchase button when wager changes.
 */
internal suspend fun observeWagerUpdated(
    viewModel: JalvedorViewModel,
    fragment: JalvedorFragment,
) {
    // collectLatest cancels an unfinished handler when a newer wager arrives, so only the latest
    // wager finishes these updates.
    viewModel.getWagerUpdated().collectLatest {
        // Funds are validated before the button text is refreshed, so both reflect the same wager.
        viewModel.validateFunds(fragment.selectedTab)
        fragment.updatePurchaseButtonText(fragment.currentWagerString)

        // Pass the straights and nortarix totals to the wager manager
        viewModel.wagerManager.updateStraightsWager(viewModel.getTotalStraightsWager())
        viewModel.wagerManager.updateNortarixWager(viewModel.getTotalNortarixWager())
    }
}
