/*
 * Draws one team's score as text in the white extra-bold 32 style on a rounded tertiary-colored
 * surface whose 2 dp border takes the team's color. Width and height have only minimums, so the
 * box can grow to fit a longer score.
 */
package com.evlevo.sports.views.events.eventHeader

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evlevo.sports.compose.ColorExtension
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault

@Composable
fun EventHeaderScoreView(
    modifier: Modifier = Modifier,
    teamColorHex: String,
    teamScore: String?
) {

    Surface(
        modifier = modifier
            .widthIn(min = ComposeDimens.unit8)
            .heightIn(min = ComposeDimens.unit5),
        shape = RoundedCornerShape(ComposeDimens.unit),
        color = ComposeColor.tertiary,
        border = BorderStroke(
            width = 2.dp,
            color = if (teamColorHex.isNotEmpty())
                with(ColorExtension) { Color.fromHex(teamColorHex) }
            else ComposeColor.tertiary
        )
    ) {

        TextDefault(
            text = teamScore ?: "",
            style = ComposeTextStyle.white_bally_thrill_extraBold_32
        )

    }
}

@Preview
@Composable
private fun PreviewEventHeaderScoreView() {
    EventHeaderScoreView(
        teamColorHex = "#124828",
        teamScore = "5"
    )
}
