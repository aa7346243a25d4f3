package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest
import logging.Logger

/**
 * Observer for purchase completion.
 * Hands a received purchase response to the fragment.
 */
internal suspend fun observePurchaseCompleted(
    viewModel: JalvedorViewModel,
    fragment: JalvedorFragment,
) {
    // A newer response cancels handling of an earlier one that is still running.
    viewModel.purchaseCompleted.collectLatest { response ->
        Logger.info("Purchase complete observer, response: $response")
        // A null response is logged but never passed to the fragment.
        response?.let {
            fragment.finishPurchase(it)
        }
    }
}
