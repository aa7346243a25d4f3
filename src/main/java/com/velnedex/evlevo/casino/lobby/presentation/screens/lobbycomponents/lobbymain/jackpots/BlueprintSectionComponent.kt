/*
 * Builds a card for one jackpot section on a two-stop gradient. It stacks a header with intro text
 * and a logo, a wrapping row of jackpot tiles, and a game carousel. Live values come from
 * jackpotMap, keyed by jackpot name. A name with no entry in the map still gets a tile, shown at
 * zero with no currency. The same inputs and jackpotMap are also passed to the carousel.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.jackpots

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velnedex.evlevo.R
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.game.SetCarouselCasinoGames
import com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbytools.LaunchSubscribeUnsubscribeEffect
import com.velnedex.evlevo.casino.lobby.presentation.viewmodel.JackpotType
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.theme.Paddings
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import jackpot.JackpotItem
import app.carousel.SectionEntity
import app.web.bridge.JackpotActions
import style.JackpotStyle as Palette
import ui.gradient.GradientFactory
import androidx.compose.foundation.background

@Composable
fun SetBlueprintSection(entity: SectionEntity.BlueprintJackpotEntity, inputs: JackpotActions, jackpotMap: Map<String, JackpotItem>) {
    // The effect is given the same name list that the tiles below look up in jackpotMap, along
    // with the BLUEPRINT type.
    LaunchSubscribeUnsubscribeEffect(entity.jackpotNames, inputs, JackpotType.BLUEPRINT)

    Card(modifier = Modifier
        .padding(vertical = Paddings.extraSmall)
        .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .background(
                    GradientFactory.twoStopGradient(Palette.gradientStart, Palette.gradientEnd)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //Introducing text and logo
            Box(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = Paddings.extraSmall)
                    .height(70.dp)
            )
            {
                // The text and the logo share the 70 dp box. The text is pinned to top center,
                // while the logo fills the box height and scales to its width. Because the logo is
                // the later child of the Box, it is drawn over the text where they overlap.
                Text(
                    text = stringResource(id = R.string.blueprint_jackpot_introducing),
                    color = Color.White,
                    fontSize = Palette.textSize,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .padding(top = Paddings.medium)
                        .align(Alignment.TopCenter)
                )

                //Blueprint Logo
                ImageWrapper(
                    url = entity.blueprintLogo,
                    modifier = Modifier
                        .fillMaxHeight(1.0f),
                    contentScale = ContentScale.FillWidth
                )
            }

            // SpaceBetween spreads the tiles across the full width. Tiles that do not fit on one
            // line wrap onto the next.
            FlowRow(
                modifier = Modifier.fillMaxWidth(1f),
                mainAxisSize = SizeMode.Wrap,
                mainAxisAlignment = MainAxisAlignment.SpaceBetween,
            ) {
                // The index picks the icon and also sets the up or down stagger in
                // BlueprintJackpot. jackpotIconList needs at least as many entries as
                // jackpotNames, or the lookup throws.
                entity.jackpotNames.forEachIndexed { index, jackpotName ->
                    val amount: Double = jackpotMap[jackpotName]?.currentValue ?: 0.0
                    val imageUrl = entity.jackpotIconList[index]
                    val jackpotCurrency =  jackpotMap[jackpotName]?.currency ?: ""
                    BlueprintJackpot(
                        title = getJackpotLabel(jackpotName),
                        amount = amount,
                        jackpotCurrency,
                        imageUrl = imageUrl,
                        index = index
                    )
                }
            }

            //Games
            SetCarouselCasinoGames(
                entity.layout,
                entity.games,
                inputs,
                jackpotMap,
                true)
        }
    }
}
