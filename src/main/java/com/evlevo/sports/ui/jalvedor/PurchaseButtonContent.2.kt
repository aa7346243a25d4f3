/*
 * Holds the button text, processing flag and click callback, and renders them through
 * JalvedorPurchaseButtonView whenever Content is composed.
 */
package com.evlevo.sports.ui.jalvedor

import androidx.compose.runtime.Composable
import com.evlevo.sports.views.jalvedor.JalvedorPurchaseButtonView

internal class QuickPurchaseButtonContent(

    private val text: String,
    private val isProcessing: Boolean,
    private val purchaseButtonClick: () -> Unit
) {
    /**
     * The values are fixed at construction, so changed text or processing state needs a new
     * instance.
     */
    @Composable
    fun Content() {
        JalvedorPurchaseButtonView(
            text,
            isProcessing,
            purchaseButtonClick,
        )
    }
}
