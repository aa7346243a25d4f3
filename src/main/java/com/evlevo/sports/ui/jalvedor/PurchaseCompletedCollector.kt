/*
 * Passes each non-null purchase response from the view model to completePurchase and skips null
 * emissions.
 */
package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest

internal suspend fun QuickJalvedorBottomSheet.collectPurchaseCompleted() {
    viewModel.purchaseCompleted.collectLatest { response ->
        response?.let { completePurchase(it) }
    }
}
