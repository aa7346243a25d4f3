/*
 * Shows a competition icon as a square of ComposeDimens.unit3 on each side. It passes the result
 * of loadSvgToCompose for the given URL to Coil's AsyncImage as its model, and draws nothing when
 * the URL is null.
 */
package com.evlevo.sports.views.events.eventHeader

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.util.loadSvgToCompose

@Composable
fun EventHeaderCompetitionImageView(
    modifier: Modifier = Modifier,
    competitionIconUrl: String?,
) {
    // A null URL emits no composable at all, so the parent layout reserves no space for the icon.
    if (competitionIconUrl != null) {
        val context = LocalContext.current
        val svgPainter = loadSvgToCompose(context, competitionIconUrl)
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        AsyncImage(
            model = svgPainter,
            modifier = modifier
                .width(ComposeDimens.unit3)
                .height(ComposeDimens.unit3),
            contentDescription = null,
        )
    }
}

@Preview
@Composable
private fun PreviewEventHeaderCompetitionImage() {
    EventHeaderCompetitionImageView(
        competitionIconUrl = "https://content.example/api/content/league-logos/ic_mlb.svg"
    )
}
