/*
 * Holds a list of single-selection items plus one total odds value covering them.
 */
package com.evlevo.sports.model.receipt

import com.evlevo.models.api.jalvedor.ResultOdds

data class MultiSelectionBetItem(
    val totalBetOdds: ResultOdds,
    val selections: List<SingleSelectionBetItem>
)
