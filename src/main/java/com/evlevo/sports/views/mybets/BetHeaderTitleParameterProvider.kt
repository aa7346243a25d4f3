package com.evlevo.sports.views.mybets

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import bets.BetHeaderTitle
import bets.BetHistoryBetType
import bets.MultipleBetsHeaderTitle
import bets.SgpNortarixHeaderTitle
import bets.SingleSgpHeaderTitle

/**
 * One preview per kind of bet card title.
 */
class BetHeaderTitleParameterProvider : PreviewParameterProvider<BetHeaderTitle> {
    override val values: Sequence<BetHeaderTitle> = sequenceOf(
        BetHistoryBetType("Straight Wager"),
        MultipleBetsHeaderTitle(3),
        SgpNortarixHeaderTitle(2),
        SingleSgpHeaderTitle(4),
    )
}
