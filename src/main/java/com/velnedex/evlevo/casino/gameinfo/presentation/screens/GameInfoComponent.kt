/*
 * Draws the game info screen: GameInfoScreen reads the current UI state and shows either a loading
 * animation or the main content. GameInfoContent lays that content over a scrollable background
 * with a close button on top. The button and GameInfoMainContent share one GameInfoInputs, so user
 * actions go back through it instead of changing state here.
 */
package com.velnedex.evlevo.casino.gameinfo.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.zIndex
import com.velnedex.compose.components.loadingAnimation
import com.velnedex.compose.theme.Paddings
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import app.dimens.Dimens as Dimensions
import output.GameInfoUiState
import app.visibility.GameInfoInputs

@Composable
fun GameInfoContent(
    state: GameInfoUiState.Main,
    viewModelInputs: GameInfoInputs
) {
    // A representativeColor of 0 counts as unset and falls back to dark gray. Any other Int is
    // read as packed ARGB, so 0xFF336699 gives an opaque blue.
    val backgroundColor = if (state.data.representativeColor == 0)
        Color.DarkGray
    else
        Color(state.data.representativeColor)

    Box(
        modifier = Modifier
            .background(backgroundColor, shape = RectangleShape)
            .verticalScroll(rememberScrollState())
    ) {
        // zIndex 1 keeps the button above GameInfoMainContent, which is added later in the same
        // Box and would otherwise cover the top-end corner.
        IconButton(
            modifier = Modifier
                .zIndex(1.0f)
                .align(Alignment.TopEnd)
                .padding(
                    top = Paddings.small, end = Paddings.small
                )
                .size(Dimensions.iconButtonSize, Dimensions.iconButtonSize),
            onClick = {
                viewModelInputs.onBackClicked()
            }
        ) {
            Icon(
                Icons.Filled.Close,
                "",
                tint = Color.White,
                modifier = Modifier.fillMaxSize(fraction = 0.90f)
            )
        }
        GameInfoMainContent(state, viewModelInputs)
    }
}


@Composable
fun GameInfoScreen(
    uiStateHolder: State<GameInfoUiState>,
    viewModelInputs: GameInfoInputs
) {
    // The explicit cast is needed because value is read through a State getter, which Kotlin
    // cannot smart-cast. Variants other than Main and Loading draw nothing.
    when (uiStateHolder.value) {
        is GameInfoUiState.Main -> GameInfoContent(uiStateHolder.value as GameInfoUiState.Main, viewModelInputs)
        is GameInfoUiState.Loading -> loadingAnimation()
        else -> {}
    }
}
