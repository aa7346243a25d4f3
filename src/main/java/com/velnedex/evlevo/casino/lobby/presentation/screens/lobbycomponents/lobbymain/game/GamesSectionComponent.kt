/*
 * Renders one lobby games section as an optional title above either a paged carousel or a wrapping
 * grid of tiles. The choice depends only on whether the section layout is a carousel tile. The
 * grid path sizes each tile from the screen width and the section's column count. The carousel
 * path takes its sizing from the carousel's own settings.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.game

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.dimens.Dimens
import app.carousel.CarouselSlide
import app.carousel.SectionEntity
import app.web.bridge.JackpotActions
import jackpot.JackpotItem

@Composable
fun SetGamesSection(
    entity: SectionEntity.GamesWrapperEntity,
    inputs: JackpotActions,
    jackpotMap: Map<String, JackpotItem>,
) {
    val configuration = LocalConfiguration.current
    val width = configuration.screenWidthDp.toFloat()
    // This is the width of one column; for example, a 360dp screen with 3 columns gives 120dp per
    // tile.
    val screenWidth = (width / entity.columns)

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        entity.title?.let { title ->
            Text(
                text = title,
                modifier = Modifier.padding(top = Dimens.titleTopPadding),
                style = MaterialTheme.typography.h5
            )
        }

        // The carousel path ignores the column-based width computed above and leaves start
        // alignment at its default of false.
        val isCarousel = entity.layout is CarouselSlide.CarouselTile
        if (isCarousel) {
            SetCarouselCasinoGames(
                layout = entity.layout,
                games = entity.games,
                inputs = inputs,
                jackpotMap = jackpotMap
            )
        } else {
            CasinoGames(
                games = entity.games,
                inputs = inputs,
                maxWidth = screenWidth,
                jackpotMap = jackpotMap
            )
        }
    }
}
