/*
 * Wraps the visible game tiles into rows that fill the available width, either packed at the start
 * or spread with space between them. Each tile receives a position number, which is its place in
 * the full list plus an offset that defaults to 1.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.game

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import app.carousel.GameEntity
import app.web.bridge.JackpotActions
import jackpot.JackpotItem

@Composable
fun CasinoGames(
    games: List<GameEntity>,
    inputs: JackpotActions,
	maxWidth: Float,
    jackpotMap: Map<String, JackpotItem>,
    isStartAligned: Boolean = false,
    index: Int = 1
) {
    FlowRow(
        Modifier
            .fillMaxWidth(1F),
        mainAxisSize = SizeMode.Expand,
        mainAxisAlignment = if (isStartAligned) MainAxisAlignment.Start else MainAxisAlignment.SpaceBetween,
    ) {
        games.forEachIndexed { _, game ->
            if (game.isVisible) {
                // The position counts hidden games too and uses the first matching entry. With the
                // default offset 1, the third game in the list gets 3 even if an earlier game is
                // hidden.
                val gameIndex = games.indexOf(game) + index
                CasinoGame(game, inputs, maxWidth, jackpotMap, gameIndex)
            }
        }
    }
}
