/*
 * Draws a betting-odds value in a small fixed-size card whose text, fill, border, text color and
 * trailing chevron are all chosen from one OddsState. Each visual property is resolved up front by
 * its own when over the state, so any state not named there falls into the else branches: odds
 * text, white fill, 1dp purple outline, purpleHue1 text and no icon. A ConstraintLayout centers
 * the text and, only for INCREASED or DECREASED, pins a white-tinted chevron to the text's
 * trailing edge. A preview renders one card per state except POINTS_CHANGE.
 */
package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evlevo.models.enums.OddsState
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault

@Composable
fun JalvedorOddsView(
    modifier: Modifier = Modifier,
    odds: String,
    oddsState: OddsState = OddsState.NO_CHANGE,
) {
    // For SUSPENDED and UNDER_REVIEW the enum constant's name is displayed instead of the odds, so
    // odds "150" with SUSPENDED shows "SUSPENDED".
    val oddsString = when (oddsState) {
        OddsState.SUSPENDED, OddsState.UNDER_REVIEW -> oddsState.name
        else -> odds
    }

    // INCREASED and DECREASED share one fill, and each other state not listed here, NO_CHANGE
    // included, falls back to white.
    val containerColor = colorResource(
        when (oddsState) {
            OddsState.DECREASED, OddsState.INCREASED -> R.color.purpleHue3
            OddsState.UNDER_REVIEW -> R.color.tertiaryPurpleHue5
            OddsState.SUSPENDED -> R.color.error_light
            else -> R.color.white
        }
    )

    // The four states that get a colored fill in the block above receive a zero-width transparent
    // stroke, so only white-filled states show the 1dp outline.
    val containerBorder = when (oddsState) {
        OddsState.SUSPENDED, OddsState.UNDER_REVIEW, OddsState.DECREASED, OddsState.INCREASED ->
            BorderStroke(0.dp, Color.Transparent)
        else -> BorderStroke(1.dp, ComposeColor.purpleHue5)
    }

    // The white text for the two change states matches the white tint applied to the chevron;
    // SUSPENDED falls through to purpleHue1 like NO_CHANGE.
    val textColor = colorResource(
        when (oddsState) {
            OddsState.INCREASED, OddsState.DECREASED -> R.color.white
            OddsState.UNDER_REVIEW -> R.color.purpleHue2
            else -> R.color.purpleHue1
        }
    )

    // size() sets width and height to the same unit3, so the card does not grow to fit a long
    // label such as UNDER_REVIEW.
    Card(
        modifier = modifier.size(ComposeDimens.unit3),
        shape = RoundedCornerShape(ComposeDimens.unit0_5),
        backgroundColor = containerColor,
        border = containerBorder,
        elevation = 0.dp,
    ) {
        ConstraintLayout {
            // All three references are created, but at most one icon is composed for any given
            // state.
            val (oddsText, increaseIcon, decreaseIcon) = createRefs()
            TextDefault(
                modifier = Modifier.constrainAs(oddsText) {
                    // Linking both horizontal and both vertical edges to the parent centers the
                    // text, with unit margins left and right and unit0_5 above and below.
                    start.linkTo(parent.start, ComposeDimens.unit)
                    end.linkTo(parent.end, ComposeDimens.unit)
                    top.linkTo(parent.top, ComposeDimens.unit0_5)
                    bottom.linkTo(parent.bottom, ComposeDimens.unit0_5)
                },
                text = oddsString,
                style = ComposeTextStyle.default_medium.copy(color = textColor)
            )
            // Each chevron starts at the text's end edge rather than the card's, so it follows the
            // text's centered position.
            when (oddsState) {
                OddsState.INCREASED -> {
                    Image(
                        modifier = Modifier.constrainAs(increaseIcon) {
                            // The increase icon sits 2dp below the top edge; the decrease branch
                            // reuses the same drawable rotated 90 degrees and anchors it 2dp above
                            // the bottom edge instead.
                            top.linkTo(parent.top, 2.dp)
                            start.linkTo(oddsText.end)
                        },
                        painter = painterResource(id = R.drawable.ic_odds_change_chevron),
                        contentDescription = stringResource(id = R.string.odds_increased),
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
                OddsState.DECREASED -> {
                    Image(
                        modifier = Modifier
                            .rotate(90f)
                            .constrainAs(decreaseIcon) {
                                bottom.linkTo(parent.bottom, 2.dp)
                                start.linkTo(oddsText.end)
                            },
                        painter = painterResource(id = R.drawable.ic_odds_change_chevron),
                        contentDescription = stringResource(id = R.string.odds_decrease),
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
                else -> Unit
            }
        }
    }
}

@Preview
@Composable
private fun PreviewJalvedorOdds() {
    Column(
        verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Renders each state except POINTS_CHANGE with the same odds "150", stacked and spaced by
        // unit, so the variants can be compared side by side.
        enumValues<OddsState>().filterNot { state -> state == OddsState.POINTS_CHANGE }
            .forEach { oddsState ->
                JalvedorOddsView(
                    odds = "150",
                    oddsState = oddsState
                )
            }
    }
}
