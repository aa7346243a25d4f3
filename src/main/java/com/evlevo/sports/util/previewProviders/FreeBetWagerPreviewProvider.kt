/*
 * Feeds a wager text field preview three WAGER-type states: empty and enabled, filled with
 * "123456.00" and enabled, and empty and disabled.
 */
package com.evlevo.sports.util.previewProviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evlevo.sports.enums.jalvedor.JalvedorTextFieldType
import com.evlevo.sports.model.previews.JalvedorTextFieldPreviewData

class FreeBetWagerPreviewProvider : PreviewParameterProvider<JalvedorTextFieldPreviewData> {
    /**
     * Declared without an initializer and assigned exactly once in init, which Kotlin allows for a
     * val.
     */
    override val values: Sequence<JalvedorTextFieldPreviewData>

    init {
        // One shared type keeps the entries differing only in wager and isEnable.
        val type = JalvedorTextFieldType.WAGER
        // The last entry sets no isEditable, so it takes whatever default
        // JalvedorTextFieldPreviewData has.
        values = sequenceOf(
            JalvedorTextFieldPreviewData(
                textFieldType = type,
                wager = "",
                isEnable = true
            ),
            JalvedorTextFieldPreviewData(
                textFieldType = type,
                wager = "123456.00",
                isEnable = true
            ),
            JalvedorTextFieldPreviewData(
                textFieldType = type,
                wager = "",
                isEnable = false
            ),
        )
    }
}
