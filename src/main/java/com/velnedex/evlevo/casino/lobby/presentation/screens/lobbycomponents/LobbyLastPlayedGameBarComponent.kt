/*
 * Shows the last-played-game bar inside a column when the carousel entity carries a game, and
 * forwards the bar's dismiss, resume and view events to the jackpot inputs. Styling comes from the
 * entity's optional bar configuration, and each missing value is replaced by a fixed default so
 * the bar can still be drawn.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.web.bridge.JackpotActions as JackpotInputs
import app.carousel.LastPlayedGameBarEntity
import com.velnedex.compose.components.LastPlayedGameBar
import com.velnedex.compose.theme.Paddings

/**
 * Emits nothing when gameEntity is null, so callers need not check it first. Being a ColumnScope
 * extension is what lets the bar centre itself with align.
 */
@Composable
fun ColumnScope.LobbyLastPlayedGameBarComponent(
    lastPlayedGameEntity: LastPlayedGameBarEntity,
    inputs: JackpotInputs
) {
    // May be null as a whole or field by field; every read below falls back, with colours to
    // white, sizes to 0 and weight to 1.
    val uiConfiguration = lastPlayedGameEntity.gameBarConfiguration
    // The resume callback gets the game's name and the entity's gameMode, with true when gameMode
    // is null; the view callback gets the full image URL, and dismiss takes no arguments.
    lastPlayedGameEntity.gameEntity?.let { entity ->
        LastPlayedGameBar(
            modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth().padding(Paddings.small)
                .clip(RoundedCornerShape(uiConfiguration?.height ?: 0)),
            imageCornerRadius = (uiConfiguration?.cornerRadius ?: 0).toFloat(),
            barColour = uiConfiguration?.backgroundColor ?: "#FFFFFF",
            lastPlayedGameName = entity.title ?: "",
            imageUrl = entity.fullImageUrl,
            titleTextColor = uiConfiguration?.titleTextColor ?: "#FFFFFF",
            descTextColor = uiConfiguration?.descTextColor ?: "#FFFFFF",
            iconSize = (uiConfiguration?.crossSize ?: 0.0).toFloat(),
            height = (uiConfiguration?.height ?: 0).toFloat(),
            imageSize = (uiConfiguration?.imageWidth ?: 0).toFloat(),
            weight = uiConfiguration?.spacerWidth ?: 1,
            closeButtonOnClick = {
                inputs.onLastPlayedGameDismiss()
            },
            resumeGameOnClick = {
                inputs.onLastPlayedGameClick(entity.name, lastPlayedGameEntity.gameMode ?: true)
            },
            viewLastPlayedGameBar = {
                inputs.onLastPlayedGameView(entity.fullImageUrl)
            }
        )
    }
}
