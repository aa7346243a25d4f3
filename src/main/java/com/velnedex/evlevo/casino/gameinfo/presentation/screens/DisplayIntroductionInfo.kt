/*
 * Shows the game's introduction HTML between two full-width white dividers, with the content
 * padded inside a Box and drawn by ContentWebView. A null introductionContent becomes an empty
 * string, so the dividers still appear around an empty page.
 */
package com.velnedex.evlevo.casino.gameinfo.presentation.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velnedex.compose.theme.Paddings
import output.GameInfoUiState

@Composable
fun DisplayIntroductionInfo(state: GameInfoUiState.Main) {
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Paddings.extraSmall),
        color = Color.White,
        thickness = Paddings.tiny
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Paddings.small,
                vertical = Paddings.extraSmall
            )
    ) {
        // This HTML is substituted into the template without escaping, so it is rendered as markup
        // rather than plain text.
        ContentWebView(state.data.introductionContent ?: "")
    }
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Paddings.extraSmall),
        color = Color.White,
        thickness = Paddings.tiny
    )
}
