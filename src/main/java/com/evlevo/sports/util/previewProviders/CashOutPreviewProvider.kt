/*
 * Builds one cash-out preview per CashOutState constant, in enum declaration order: each takes the
 * mock bet history, sets its cashOutState and wraps it in CashOutPreviewData.
 */
package com.evlevo.sports.util.previewProviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evlevo.models.enums.mybets.CashOutState
import com.evlevo.sports.model.previews.CashOutPreviewData
import com.evlevo.sports.util.mocks.BetHistoryMocks

class CashOutPreviewProvider : PreviewParameterProvider<CashOutPreviewData> {
    private val mockHistory = BetHistoryMocks.history
    private var sequence: Sequence<CashOutPreviewData> = sequenceOf()
    override val values: Sequence<CashOutPreviewData>

    init {
        sequence = CashOutState.values()
            .map {
                // The state is set on what copy() returns rather than on the shared
                // BetHistoryMocks.history object.
                mockHistory.copy().apply {
                    cashOutState = it
                }
            }
            .map(::CashOutPreviewData)
            .asSequence()
        values = sequence
    }
}
