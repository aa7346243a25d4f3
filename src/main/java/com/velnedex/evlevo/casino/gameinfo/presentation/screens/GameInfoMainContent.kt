/*
 * Renders the main game-info screen: an image with a height taken from the data, the launch row, a
 * tappable "more info" label, and an extra section shown only while the form state is enabled.
 * Both composables read the same GameInfoUiState.Main and send taps to GameInfoInputs, so the
 * screen only changes when a new state arrives.
 */
package com.velnedex.evlevo.casino.gameinfo.presentation.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text

import com.velnedex.evlevo.R
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.theme.Paddings

import app.visibility.GameInfoInputs
import output.GameInfoUiState

@Composable
internal fun GameInfoMainContent(
    state: GameInfoUiState.Main,
    viewModelInputs: GameInfoInputs
) {
    Column(
        modifier = Modifier
            .padding(horizontal = Paddings.small)
            .fillMaxSize(),
    ) {
        // The bottom padding comes after the height, so it is taken out of that height: with
        // imageHeight 200 the image gets 200 dp minus Paddings.medium.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(state.data.imageHeight.dp)
            .padding(bottom = Paddings.medium)) {
            // A missing URL is passed on as an empty string instead of skipping the image, and
            // FillBounds stretches the image to the box without keeping its aspect ratio.
            ImageWrapper(state.data.infoImgUrl ?: "", contentScale = ContentScale.FillBounds)
        }
        LaunchButtonRow(viewModelInputs, state)
        MoreInfoButton(viewModelInputs, state)

        // The flag starts true after loading, so this section is open when the screen first shows.
        if (state.formState.isEnabled) MoreInfoContent(state)
        Row(modifier = Modifier) {
        }
    }
}

/**
 * The tap sends the current flag, and setFormEnabled negates it, so a tap while isEnabled is true
 * stores false.
 */
@Composable
internal fun MoreInfoButton(
    viewModelInputs: GameInfoInputs,
    state: GameInfoUiState.Main
) {
    Row(
        modifier = Modifier
            .padding(vertical = Paddings.medium)
            // toggles the "more info" section
            .clickable { viewModelInputs.setFormEnabled(state.formState.isEnabled) },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.more_info_text),
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }
}
