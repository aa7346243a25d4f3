/*
 * Groups a total-odds string, a validity flag, a Double wager and two optional ResultOdds values.
 */
package com.evlevo.sports.model

import com.evlevo.models.api.jalvedor.ResultOdds

data class PeekViewData(
    val totalOdds: String,
    val isValidNortarix: Boolean,
    val totalWager: Double,
    val nortarixOdds: ResultOdds? = null,
    val straightOdds: ResultOdds? = null
)
