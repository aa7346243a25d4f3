package com.evlevo.sports.util.model

import com.evlevo.models.enums.mybets.BetStatus
import app.betting.BetSelection

/**
 * Preview input pairing the domain selections with the nortarix flag and bet status that a selection
 * preview renders.
 */
internal data class MyBetsSelectionPreviewData(
    val domainSelections: List<BetSelection>,
    val isSingleNortarix: Boolean,
    val betStatus: BetStatus
)
