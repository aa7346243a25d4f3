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
import carousel.CasinoGameLayoutEntity
import app.carousel.SectionEntity
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.game.CarouselCasinoGames
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.slide.showSlideSection
import app.dimens.Dimens
import jackpot.JackpotItem

@Composable
fun LoggedOutDfgSection(
    entity: SectionEntity.DfgSectionEntity,
    inputs: JackpotActions,
    jackpotMap: Map<String, JackpotItem>,
) {
    // Same unchecked cast as the logged-in layout; any other layout4 type throws.
    val layout = entity.layout4 as CasinoGameLayoutEntity.DFG
    val slidesLayout = layout.slideLayout
    val gamesLayout = layout.gamesLayout

    Column(Modifier, Arrangement.Top, Alignment.Start) {
        entity.title4?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = Dimens.titleTopPadding),
                style = MaterialTheme.typography.h5
            )
        }
        // Slides and games are each skipped when their list is null; an empty list is still passed
        // on.
        entity.slides?.let {
            showSlideSection(
                layout = slidesLayout,
                slides = it,
                links = null,
                inputs = inputs
            )
        }


        // Visibility uses isVisible, unlike the entryVisible filter used for in-progress games
        // when logged in.
        entity.games?.filter { it.isVisible() }?.let {
            CarouselCasinoGames(
                layout = gamesLayout,
                games = it,
                inputs = inputs,
                jackpotMap = jackpotMap
            )
        }
    }
}
