/*
 * Lays out an event header scoreboard: two team score boxes side by side with a short black bar
 * between them, all centered vertically in one row. Each side's color hex and score go unchanged
 * to EventHeaderScoreView, so that view decides how empty colors and missing scores look. A
 * preview renders the row with sample colors and scores.
 */
package com.evlevo.sports.views.events.eventHeader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens

/**
 * Scores are nullable and are not checked here; a null score reaches EventHeaderScoreView, which
 * shows it as empty text.
 */
@Composable
fun EventHeaderScoreBoardItem(
    modifier: Modifier = Modifier,
    firstTeamColorHex: String,
    secondTeamColorHex: String,
    firstTeamScore: String?,
    secondTeamScore: String?,
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        EventHeaderScoreView(
            teamColorHex = firstTeamColorHex,
            teamScore = firstTeamScore
        )

        // The bar is one unit wide and 5 dp tall, after one unit of start padding; the second box
        // gets the same start padding, so the gaps on both sides of the bar match.
        Box(
            modifier = Modifier
                .padding(start = ComposeDimens.unit)
                .width(ComposeDimens.unit)
                .height(5.dp)
                .background(colorResource(id = R.color.black))
        )

        EventHeaderScoreView(
            modifier = Modifier
                .padding(start = ComposeDimens.unit),
            teamColorHex = secondTeamColorHex,
            teamScore = secondTeamScore
        )

    }

}

@Preview
@Composable
private fun PreviewEventHeaderScoreBoardItem() {
    EventHeaderScoreBoardItem(
        firstTeamColorHex = "#423823",
        secondTeamColorHex = "#124828",
        firstTeamScore = "3",
        secondTeamScore = "5"
    )
}
