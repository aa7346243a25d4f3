/*
 * Renders a bordered card that summarizes a monthly game: a corner badge with the days left in the
 * month, the number of earned picks, and either a tappable play prompt or a wait message.
 * PickDetails takes everything it shows from the DfgGameEntity and the formatted time string it is
 * given. It sends taps and the countdown start through the inputs object. After the layout it
 * attaches CountDownTimerEffect, which starts the countdown when PickDetails enters composition.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.dfg.details

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velnedex.evlevo.R
import com.velnedex.compose.theme.Paddings
import effects.CountDownDisposable
import app.carousel.GameEntity
import app.web.bridge.JackpotActions as DfgInputs

/**
 * Used for both the outer box border and the badge border, so the two outlines match.
 */
val borderWidth = 1.dp
val dividerThickness = 2.dp

@Composable
fun CountDownTimerEffect(inputs: DfgInputs) = DisposableEffect(Unit) {
    inputs.startCountDown()
    CountDownDisposable(inputs)
}

@Composable
fun PickDetails(
    dfgGameEntity: GameEntity.DfgGameEntity,
    inputs: DfgInputs,
    formattedTimeUntilEndOfDay: String,
) {
    // Box stacks its children, so the badge Card is drawn over the top-left corner of the Column
    // content rather than pushing it down.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .border(BorderStroke(borderWidth, MaterialTheme.colors.onSurface), RoundedCornerShape(Paddings.medium))
    ) {
        // Badge laid over the top-left corner of the details
        Card(
            modifier = Modifier.align(Alignment.TopStart),
            shape = RoundedCornerShape(topStart = Paddings.medium, bottomEnd = Paddings.medium),
            border = BorderStroke(borderWidth, MaterialTheme.colors.onSurface),
        ) {
            // The plural resource is used only when more than one day remains. For example, 3
            // gives dfg_in_days with 3, while 1, 0 or a negative count all give dfg_in_day with
            // that count.
            Text(
                text = if (dfgGameEntity.daysLeftInCurrentMonth > 1)
                    stringResource(R.string.dfg_in_days, dfgGameEntity.daysLeftInCurrentMonth)
                else stringResource(R.string.dfg_in_day, dfgGameEntity.daysLeftInCurrentMonth),
                modifier = Modifier.padding(horizontal = Paddings.medium),
                fontWeight = FontWeight.Bold,
            )
        }
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Paddings.medium),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                Text(text = stringResource(R.string.game_of_the_month), fontWeight = FontWeight.Bold)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                Column(
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The pick count and its label are stacked. The label follows the same rule as
                    // the badge: 2 or more gives picks, and 1 or 0 gives pick.
                    Text(
                        text = dfgGameEntity.mfgEarnedPicks.toString(),
                        modifier = Modifier.padding(start = Paddings.medium),
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = stringResource(
                            if (dfgGameEntity.mfgEarnedPicks > 1)
                                R.string.picks
                            else
                                R.string.pick
                        )
                    )
                }
                // The text and icon follow the count in the same centered row, so the three read
                // as one line.
                Text(
                    text = stringResource(R.string.dfg_x),
                    modifier = Modifier.padding(horizontal = Paddings.small),
                    fontWeight = FontWeight.Bold,
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_dfg_played),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                )
            }

            // The divider's top padding spaces it from the picks row above. It separates the
            // summary from the action row below.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Paddings.medium),
                color = MaterialTheme.colors.onSurface,
                thickness = dividerThickness,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Paddings.medium),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // shouldShowPlayButton picks one of two texts. Only the play branch reacts to
                // taps, so nothing is tappable while the wait message is shown.
                if (dfgGameEntity.shouldShowPlayButton) {
                    Text(text = stringResource(R.string.play_dfg),
                        modifier = Modifier.clickable {
                            // The entity is passed with the fixed value 0 as the second argument
                            // to onGameTileClick.
                            inputs.onGameTileClick(dfgGameEntity, 0)
                        },
                        fontWeight = FontWeight.Bold,
                    )
                } else {
                    // formattedTimeUntilEndOfDay is inserted as given. The shown text changes only
                    // when the caller recomposes PickDetails with a new string.
                    Text(
                        text = stringResource(R.string.dfg_next_game_available_in, formattedTimeUntilEndOfDay),
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
    // Placed after the Box in PickDetails, so the countdown is tied to the lifetime of PickDetails
    // rather than to either of the two action texts.
    CountDownTimerEffect(inputs)
}
