package com.evlevo.models.entities.mybets

import androidx.annotation.DrawableRes
import com.evlevo.sports.R

/**
 * Status of one leg of a bet, with the icon drawn for it: a background and an optional mark.
 * Gson matches the constant names.
 */
enum class BetSelectionStatus(@DrawableRes val iconBackgroundRes: Int, @DrawableRes val iconForegroundRes: Int?) {
    UNSETTLED(R.drawable.circle_no_stroke, null),
    WON(R.drawable.circle_no_stroke, R.drawable.ic_confirm_tick),
    LOST(R.drawable.circle_no_stroke, R.drawable.ic_cross),
    VOID(R.drawable.circle_no_stroke, R.drawable.ic_close),
    LIVE(R.drawable.ic_live_dot, null)
}
