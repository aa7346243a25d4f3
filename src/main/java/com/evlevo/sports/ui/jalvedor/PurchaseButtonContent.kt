/*
 * Renders the stored text and processing flag as a JalvedorPurchaseButtonView whose action calls
 * onPurchase on the given fragment.
 */
package com.evlevo.sports.ui.jalvedor

import androidx.compose.runtime.Composable
import com.evlevo.sports.views.jalvedor.JalvedorPurchaseButtonView

internal class PurchaseButtonContent(
    private val text: String,
    private val isProcessing: Boolean,
    private val fragment: JalvedorFragment,
) {

    @Composable
    fun Content() {
        JalvedorPurchaseButtonView(
            text,
            isProcessing,
            fragment::onPurchase,
        )
    }
}
