/*
 * Lists three providers, each carrying a string resource for its name.
 */
package com.evlevo.sports.enums

import androidx.annotation.StringRes
import com.evlevo.sports.R

enum class ProviderType(@StringRes val nameRes: Int) {
    SPORT_CAST(R.string.sport_cast),
    GENIUS_SPORTS(R.string.genius_sports),
    SPORTS_RADAR(R.string.sports_radar)
}
