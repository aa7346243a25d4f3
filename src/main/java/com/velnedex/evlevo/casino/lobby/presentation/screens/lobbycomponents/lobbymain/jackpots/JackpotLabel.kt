package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.jackpots

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velnedex.evlevo.R

@Composable
fun getJackpotLabel(jackpotName: String): String {
    // Unknown names give an empty label, not an error.
    return when (jackpotName) {
        "JACKPOTKING" -> stringResource(R.string.blueprint_jackpot_king)
        "JACKPOTKING_ROYAL" -> stringResource(R.string.blueprint_jackpot_royal)
        "JACKPOTKING_REGAL" -> stringResource(R.string.blueprint_jackpot_regal)
        "Evening Jackpot" -> stringResource(R.string.red_tiger_early_drop)
        "Midnight Jackpot" -> stringResource(R.string.red_tiger_late_drop)
        "Quick hit Jackpot" -> stringResource(R.string.red_tiger_quick_drop)
        else -> ""
    }
}
