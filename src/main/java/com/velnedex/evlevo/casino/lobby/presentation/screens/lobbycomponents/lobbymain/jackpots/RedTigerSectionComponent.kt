/*
 * Builds the card for a Red Tiger jackpot section. Before laying anything out, it passes the
 * section's jackpot names, the actions and the RED_TIGER type to LaunchSubscribeUnsubscribeEffect.
 * The card then shows the logo, one RedTigerJackpot tile per jackpot name and the section's game
 * carousel. Tile values are read from jackpotMap, keyed by jackpot name. The same map and actions
 * are handed on to the carousel.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.jackpots

import app.web.bridge.JackpotActions
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.game.SetCarouselCasinoGames
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbytools.LaunchSubscribeUnsubscribeEffect
import com.velnedex.evlevo.casino.lobby.presentation.viewmodel.JackpotType
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.theme.Paddings
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import ui.gradient.GradientFactory
import jackpot.JackpotItem
import app.carousel.SectionEntity
import style.JackpotStyle

@Composable
fun SetRedTigerSection(
    entity: SectionEntity.RedTigerJackpotEntity,
    inputs: JackpotActions,
    jackpotMap: Map<String, JackpotItem>
) {

    LaunchSubscribeUnsubscribeEffect(entity.jackpotNames, inputs, JackpotType.RED_TIGER)

    // Integer half of the screen width in dp, used as the logo width; for example, a 411dp screen
    // gives 205.
    val screenWidth = (LocalConfiguration.current.screenWidthDp / 2)
    Card(
        Modifier
            .padding(vertical = Paddings.extraSmall)
            .fillMaxWidth()
    ) {
        Column(
            Modifier.background(GradientFactory.twoStopGradient(JackpotStyle.gradientStart, JackpotStyle.gradientEnd)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImageWrapper(
                url = entity.redTigerLogo,
                modifier = Modifier
                    .width(screenWidth.dp)
                    .padding(top = Paddings.small)
            )
            // Tiles wrap onto new lines when they don't fit. SpaceBetween spreads the tiles of
            // each line across the full width.
            FlowRow(
                modifier = Modifier
                    .padding(horizontal = Paddings.small)
                    .padding(top = Paddings.large)
                    .fillMaxSize(),
                mainAxisSize = SizeMode.Wrap,
                mainAxisAlignment = MainAxisAlignment.SpaceBetween
            ) {
                // Tiles follow the order of entity.jackpotNames. A name with no entry in
                // jackpotMap still gets a tile.
                entity.jackpotNames.forEach { key ->
                    // Missing jackpot data falls back to zero and empty texts
                    val amount = jackpotMap[key]?.amountValue ?: 0.0
                    val currency = jackpotMap[key]?.currency ?: ""
                    val countDownTime = jackpotMap[key]?.countDownTime ?: ""

                    RedTigerJackpot(
                        title = getJackpotLabel(key),
                        amount = amount,
                        jackpotCurrency = currency,
                        jackpotCountDownTimerValue = countDownTime
                    )
                }
            }

            // The carousel sits below the tiles inside the same gradient column and is start
            // aligned.
            SetCarouselCasinoGames(
                layout = entity.layout,
                games = entity.games,
                inputs,
                jackpotMap,
                isStartAligned = true
            )
        }
    }
}
