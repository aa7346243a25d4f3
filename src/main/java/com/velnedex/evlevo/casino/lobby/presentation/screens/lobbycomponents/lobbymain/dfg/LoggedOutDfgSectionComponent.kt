/*
 * Draws the logged-out Dfg section as an optional title, then the slide section, then a carousel
 * of visible games. Each part is skipped when its entity field is null.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.dfg

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.web.bridge.JackpotActions
import app.carousel.CarouselSlide
import app.carousel.SectionEntity
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.game.SetCarouselCasinoGames
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.slide.SetSlideSection
import app.dimens.Dimens
import jackpot.JackpotItem

@Composable
fun LoggedOutDfgSection(
    entity: SectionEntity.DfgSectionEntity,
    inputs: JackpotActions,
    jackpotMap: Map<String, JackpotItem>,
) {
    // The entity's layout must be a DfgTile; any other type makes this cast throw.
    val layout = entity.layout as CarouselSlide.DfgTile
    val slidesLayout = layout.slideLayout
    val gamesLayout = layout.gamesLayout

    Column(Modifier, Arrangement.Top, Alignment.Start) {
        entity.title?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = Dimens.titleTopPadding),
                style = MaterialTheme.typography.h5
            )
        }
        entity.slides?.let {
            // The title is passed as null because the section title is already drawn above.
            SetSlideSection(
                layout = slidesLayout,
                slides = it,
                title = null,
                inputs = inputs
            )
        }


        // Every visible game of any game type goes into the carousel. When all games are hidden,
        // an empty list is still passed on, because only a null game list skips the carousel.
        entity.games?.filter { it.isVisible }?.let {
            SetCarouselCasinoGames(
                layout = gamesLayout,
                games = it,
                inputs = inputs,
                jackpotMap = jackpotMap
            )
        }
    }
}
