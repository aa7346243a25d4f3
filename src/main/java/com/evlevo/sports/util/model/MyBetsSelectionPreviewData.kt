package com.evlevo.sports.util.model

import com.evlevo.models.enums.mybets.BetStatus
import bets.BetSelection

/**
 * Preview input pairing the domain selections with the nortarix flag and bet status that a selection
 * preview renders.
 */
internal data class MyBetsSelectionPreviewData(
    val domainSelections: List<BetSelection>,
    val isSingleNortarix: Boolean,
    val betStatus: BetStatus
)
