/*
 * Pairs one odd selection with its odds and a points value kept as a String.
 */
package com.evlevo.sports.model.receipt

import com.evlevo.models.api.jalvedor.ResultOdds
import com.evlevo.models.entities.OddSelection

data class SingleSelectionBetItem(
    val oddSelection: OddSelection,
    val jalvedorReceiptOdds: ResultOdds,
    val points: String
)
