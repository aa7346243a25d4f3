/*
 * Renders a horizontal, lazily composed row of game tiles from a sections state. SectionList draws
 * content only for a Loaded state, flattening every games-wrapper section into one lazy item per
 * game. GameItem draws each game as a rounded card showing its image and passes taps to
 * inputs.onCashGameClick.
 */
package com.velnedex.evlevo.casino.valdarel.presentation.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.theme.Paddings
import casino.nav.ValdaRelCasinoGameEntity
import casino.nav.ValdaRelSection
import inputs.GameListInputs
import app.state.SectionsState

// Corner radius of a game tile
private val ListItemSpacing = 9f

@Composable
fun GameItem(inputs: GameListInputs, game: ValdaRelCasinoGameEntity) {
    Row {
        // Because clickable comes after padding, taps on the padding margin are ignored and only
        // the card area calls onCashGameClick with this game.
        Card(
            modifier = Modifier
                .padding(Paddings.small)
                .wrapContentSize()
                .clickable { inputs.onCashGameClick(game) },
            shape = RoundedCornerShape(ListItemSpacing.dp)
        ) {
            // A null image URL is replaced with an empty string, so ImageWrapper always receives a
            // String.
            ImageWrapper(
                url = game.valdaRelImageUrl ?: "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

@Composable
fun SectionList(modifier: Modifier, inputs: GameListInputs, gameState: SectionsState) {
    // The list state is remembered before branching, so the scroll offset survives recompositions.
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    // Only the Loaded state renders anything; any other state leaves this slot empty.
    when (val state = gameState) {
        is SectionsState.Loaded -> LazyRow(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            state = listState,
            contentPadding = PaddingValues(start = Paddings.small, end = Paddings.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Sections are flattened in order, so two wrapper sections with 3 and 2 games give 5
            // tiles in one row. Other section types add nothing.
            state.sections.forEach { section ->
                when (section) {
                    is ValdaRelSection.GamesWrapperEntity -> {
                        // One lazy item per game of the section
                        for (index in 0 until section.games.size) {
                            item {
                                val game = section.games[index]
                                GameItem(inputs, game)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        else -> {}
    }
}
