/*
 * Relays each general purchase error type the view model emits to the sheet for display.
 */
package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.collectLatest

suspend fun observeGeneralPurchaseError(model: QuickJalvedorViewModel, sheet: QuickJalvedorBottomSheet) {
    model.generalPurchaseError.collectLatest { type ->
        sheet.displayGeneralPurchaseError(type)
    }
}
