/*
 * Draws one game tile: a clickable rounded box with the game image, plus a jackpot overlay when
 * the jackpot map holds the game's name. For an in-progress DFG game the tile fills its parent and
 * also shows DFG details and status icons. Each icon is placed by its fractional position. A tap
 * reports the game and its position to the jackpot actions.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.game

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velnedex.evlevo.R
import com.velnedex.evlevo.casino.lobby.data.model.dfg.DfgIconType
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbytools.LaunchSubscribeUnsubscribeEffectForRegularJackpot
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.dfg.details.DfgDetailsComponent
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.jackpots.RegularJackpot
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.theme.Paddings
import app.carousel.GameEntity
import app.web.bridge.JackpotActions
import jackpot.JackpotItem

@Composable
fun CasinoGame(
    game: GameEntity,
    inputs: JackpotActions,
    maxWidth: Float,
    jackpotMap: Map<String, JackpotItem>,
    index: Int,
) {
    // A span of 2 takes twice the full column width. Any other span first subtracts the
    // extra-small gap, so a 120dp column with span 1 gives 120 minus that gap.
    val width = if (game.size.span == 2) {
        maxWidth * game.size.span
    } else {
        (maxWidth - Paddings.extraSmall.value) * game.size.span
    }

    // An in-progress DFG tile ignores the configured height and fills the space it is given, which
    // leaves room for the details component.
    val modifier =  if (game is GameEntity.DfgGameEntity && game.isInProgress) {
        Modifier.fillMaxSize()
    } else {
        Modifier.height(game.size.height.dp)
    }

    // The subscribe/unsubscribe effect runs only while the map has an entry for this game's name,
    // so the live jackpot is followed only for games that show one.
    if (jackpotMap.containsKey(game.name)) {
        LaunchSubscribeUnsubscribeEffectForRegularJackpot(
            inputs = inputs,
            gameName = game.name.orEmpty(),
        )
    }

    // The clickable modifier sits after padding, so touches on the padding ring do not trigger a
    // tile click.
    Box(
        modifier = modifier
            .then(Modifier.width(width.dp))
            .clip(RoundedCornerShape(Paddings.small))
            .padding(PaddingValues(Paddings.small))
            .clickable {
                inputs.onGameTileClick(game, index)
            },
        contentAlignment = Alignment.BottomCenter,
    ) {
        ImageWrapper(
            game.fullImageUrl.orEmpty(),
            Modifier.wrapContentSize().clip(RoundedCornerShape(Paddings.small)),
            ContentScale.Crop,
        )

        // jackpot
        if (jackpotMap.containsKey(game.name)) {
            RegularJackpot(
                item = jackpotMap[game.name],
                background = game.representativeColor,
            )
        }

        // DFG progress details and icons
        if (game is GameEntity.DfgGameEntity && game.isInProgress) {
            DfgDetailsComponent(game, inputs)
            game.dfgIcons.forEach { icon ->
                // map the 0..1 icon position to a -1..1 bias
                val iconOffsetX = (icon.left - 0.5f) * 2.0f
                val iconOffsetY = (icon.top - 0.5f) * 2.0f

                // This when expression has no else branch, so each DfgIconType value needs its own
                // drawable here.
                val iconRes = when (icon.iconType) {
                    DfgIconType.OPEN -> R.drawable.ic_dfg_open
                    DfgIconType.PLAYED -> R.drawable.ic_dfg_played
                    DfgIconType.MISSED -> R.drawable.ic_dfg_missed
                    DfgIconType.CLOSED -> R.drawable.ic_dfg_closed
                }

                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.align(BiasAlignment(iconOffsetX, iconOffsetY)),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
