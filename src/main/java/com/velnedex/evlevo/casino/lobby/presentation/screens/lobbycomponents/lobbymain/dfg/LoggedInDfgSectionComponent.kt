/*
 * Draws the Dfg section for a logged-in user, choosing between slides plus a games carousel, a
 * single full-width game, or one mixed carousel. It does this by splitting the entity's Dfg games
 * into available and in-progress lists. The title, when present, is always drawn first.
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
import androidx.compose.ui.platform.LocalConfiguration
import app.web.bridge.JackpotActions
import app.carousel.CarouselSlide
import app.carousel.GameEntity
import app.carousel.SectionEntity
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.game.SetCarouselCasinoGames
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.game.CasinoGames
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.slide.SetSlideSection
import app.dimens.Dimens
import jackpot.JackpotItem

@Composable
fun LoggedInDfgSection(
    entity: SectionEntity.DfgSectionEntity,
    inputs: JackpotActions,
    jackpotMap: Map<String, JackpotItem>,
) {
    // The entity's layout must be a DfgTile; any other type makes this cast throw.
    val layout = entity.layout as CarouselSlide.DfgTile
    val slidesLayout = layout.slideLayout
    val gamesLayout = layout.gamesLayout
    // Only Dfg game entities count toward the two lists below. A null game list leaves both lists
    // empty.
    val games = entity.games?.filterIsInstance<GameEntity.DfgGameEntity>()
    val availableGames = games?.filter { it.isAvailable } ?: emptyList()
    val inProgressGames = games?.filter { it.isInProgress } ?: emptyList()

    Column(Modifier, Arrangement.Top, Alignment.Start) {
        entity.title?.let {
            Text(it, Modifier.padding(top = Dimens.titleTopPadding), style = MaterialTheme.typography.h5)
        }
        when {
            // Only the first matching case is drawn. For example, 0 in progress and 3 available
            // draws slides plus the carousel. 1 in progress and 0 available draws the single game.
            // 2 in progress and 0 available, or 0 of both, draws nothing under the title.
            inProgressGames.isEmpty() && availableGames.isNotEmpty() -> {
                entity.slides?.let {
                    SetSlideSection(
                        slidesLayout,
                        it,
                        title = null,
                        inputs = inputs
                    )
                }
                // This takes every visible game in the entity, not only the Dfg ones counted
                // above.
                entity.games?.filter { it.isVisible }?.let {
                    SetCarouselCasinoGames(
                        layout = gamesLayout,
                        games = it,
                        inputs = inputs,
                        jackpotMap = jackpotMap
                    )
                }
            }

            inProgressGames.size == 1 && availableGames.isEmpty() -> {
                // The screen width in dp from the current configuration becomes the game's maximum
                // width.
                val width = LocalConfiguration.current.screenWidthDp.toFloat()
                CasinoGames(
                    games = inProgressGames.filter { it.isVisible },
                    inputs = inputs,
                    jackpotMap = jackpotMap,
                    maxWidth = width
                )
            }

            // In-progress games are placed before available ones, so they lead the carousel.
            // Visibility is filtered after joining, and no slides are shown.
            inProgressGames.isNotEmpty() && availableGames.isNotEmpty() -> {
                SetCarouselCasinoGames(
                    layout = gamesLayout,
                    games = (inProgressGames + availableGames).filter { it.isVisible },
                    inputs = inputs,
                    jackpotMap = jackpotMap
                )
            }
        }
    }
}
