/*
 * Ties a Long maximum wager to a BetType and an optional selection id.
 */
package com.evlevo.sports.model

import com.evlevo.models.enums.BetType

data class MaxWagerLimit(
    val wagerType: BetType,
    val maxWager: Long,
    val selectionId: String?
)
