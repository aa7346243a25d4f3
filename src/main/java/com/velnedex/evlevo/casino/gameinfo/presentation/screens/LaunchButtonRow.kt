package com.velnedex.evlevo.casino.gameinfo.presentation.screens

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velnedex.evlevo.R
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.components.SecondaryButton
import com.velnedex.compose.theme.Paddings
import app.visibility.GameInfoInputs
import output.GameInfoUiState
import androidx.compose.ui.graphics.Color

/**
 * A reusable function to display bet information.  This is used for Minimum Bet and Maximum Bet.
 *
 * This function will display a Spacer and some info text, EXCEPT when there is no info to display
 * (the value is NULL or empty).
 *
 * @param resId The resource ID for the information to be displayed: "Min Bet: xxx" or "Max bet: xxx"
 * @param value The actual information to display on the screen.
 *
 * @returns Nothing.
 */
@Composable
fun DisplayBetNumber(@StringRes resId: Int, value: String?) {
    // A null or empty value adds nothing at all, not even the spacer, so a missing bet limit
    // leaves no gap under its button.
    if (!value.isNullOrEmpty()) {
        Spacer(modifier = Modifier.size(Paddings.extraSmall))
        Text(
            text = stringResource(resId, value),
            color = Color.White
        )
    }
}

/**
 * A reusable function to display launch buttons and any necessary minimum or maximum information.
 *
 * Some games have a demo, while others don't and should just display the play button.  First, if this
 * game object has a demo URL, then display the demo button and the minimum bet information.
 * Second, add the play button and the maximum bet information.  The columns are spaced apart by
 * the row's arrangement.
 *
 * @param viewModelInputs The Inputs class, which has the onPlayClicked() function, among other things.
 *
 * @returns Nothing
 */
@Composable
fun LaunchButtonRow(viewModelInputs: GameInfoInputs, state: GameInfoUiState.Main) {
    Row(
        modifier = Modifier
            .padding(horizontal = Paddings.medium, vertical = Paddings.extraSmall),
        horizontalArrangement = Arrangement.spacedBy(Paddings.small),
        verticalAlignment = Alignment.Top
    ) {
        // With no demo URL the demo column is skipped entirely; the play column then takes the
        // whole row width, since it is the only weighted child.
        if (!state.data.demoUrl.isNullOrEmpty()) {
            // Both columns use weight 1 with fill, so when both are present each gets an equal
            // share of the row after the small spacing.
            Column(
                modifier = Modifier.weight(1f, true).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Paddings.extraSmall),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The demo button switches demo mode on, and the play button below switches it
                // off; both go through the same onPlayClicked input.
                SecondaryButton(
                    onClick = {viewModelInputs.onPlayClicked(true)},
                    text = stringResource(id = R.string.demo_btn).uppercase()
                )
                // The minimum bet only shows under the demo button, so a game without a demo URL
                // never shows its minimum bet here.
                DisplayBetNumber(R.string.min_bet_text, state.data.minBet)
            }
        }

        Column(
            modifier = Modifier.weight(1f, true).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Paddings.extraSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PrimaryButton(
                onClick = {viewModelInputs.onPlayClicked(false)},
                text = stringResource(id = R.string.play_btn).uppercase()
            )
            // The maximum bet always sits under the play button, and is hidden only when it is
            // null or empty.
            DisplayBetNumber(R.string.max_bet_text, state.data.maxBet)
        }
    }
}
