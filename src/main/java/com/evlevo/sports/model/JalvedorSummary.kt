/*
 * Carries the bet count, wager total and potential-win total for one JalvedorTab, plus two
 * callbacks that default to no-ops.
 */
package com.evlevo.sports.model

import com.evlevo.sports.enums.JalvedorTab

data class JalvedorSummary(
    val betType: JalvedorTab,
    val totalBets: Int,
    val hasOnlySGPSelections: Boolean,
    val showTotalBets: Boolean = false,
    val totalWager: Long,
    val totalPotentialWin: Long,
    val viewBets: () -> Unit = {},
    val reAddSelections: () -> Unit = {},
)
