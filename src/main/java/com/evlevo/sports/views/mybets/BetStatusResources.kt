package com.evlevo.sports.views.mybets

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.evlevo.models.enums.mybets.BetStatus
import com.evlevo.sports.R

/**
 * Won and cashed-out bets get a bordered status label; the other statuses show plain text.
 */
@DrawableRes
fun BetStatus.backgroundRes(): Int? = when (this) {
    BetStatus.WON, BetStatus.CASHED_OUT -> R.drawable.background_selection_status_bordered
    else -> null
}

@ColorRes
fun BetStatus.colorRes(): Int = when (this) {
    BetStatus.WON, BetStatus.CASHED_OUT -> R.color.tertiary
    BetStatus.LOST -> R.color.primary
    BetStatus.NO_ACTION -> R.color.purpleHue3
    BetStatus.PENDING -> R.color.purpleHue1
}

/**
 * The status as words: CASHED_OUT reads "Cashed Out".
 */
fun BetStatus.label(): String =
    name.lowercase().split('_').joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
