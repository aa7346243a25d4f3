/*
 * Renders one team's slot in an event header. When a colour hex is supplied, it draws a shape
 * filled with that colour and, if a logo URL is present, overlays the logo. Otherwise it shows the
 * team's display name as text. The EventHeaderTeams value sets the size (isSGP), the side that
 * gets padding (isStart), the alignment and the clipping shape. A private Modifier extension turns
 * the hex string into a background.
 */
package com.evlevo.sports.views.events.eventHeader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evlevo.sports.compose.ColorExtension
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.enums.EventHeaderTeams
import com.evlevo.sports.enums.EventHeaderType
import com.evlevo.sports.util.loadSvgToCompose

@Composable
fun EventHeaderTeamLogoView(modifier: Modifier = Modifier, headerType: EventHeaderType, team: EventHeaderTeams, teamDisplayName: String, teamColorHex: String, teamLogoUrl: String?) {
    val isSGP = team.isSGP
    val isStart = team.isStart

    // A non-empty hex selects the coloured logo layout even if it later fails to parse; an empty
    // hex falls through to the text branch below.
    if (teamColorHex.isNotEmpty()) {
        // SGP teams get the larger box and bottom padding on the logo; other teams use the smaller
        // box with no vertical padding.
        val size = if(isSGP) ComposeDimens.unit12_5 else ComposeDimens.unit9
        val vPadding = if(isSGP) ComposeDimens.unit else 0.dp
        // Start-side teams inset the logo from the start edge and end-side teams from the end
        // edge, so paired logos mirror each other.
        val padding = if(isStart) Modifier.padding(start = ComposeDimens.unit1_5, bottom = vPadding) else Modifier.padding(end = ComposeDimens.unit1_5, bottom = vPadding)
        // The coloured shape is drawn first, so the logo sits on top, placed by the team's
        // contentAlignment.
        Box(modifier.size(size),contentAlignment = team.contentAlignment) {
            Box(
                modifier = Modifier.size(size).width(ComposeDimens.unit8)
                    .clip(team.backgroundShape)
                    .hexBackground(teamColorHex)
            )
            // A null logo URL leaves only the coloured shape.
            teamLogoUrl?.let {
                // Event detail headers fix both logo width and height; other header types fix only
                // the height.
                val modifier = if (headerType == EventHeaderType.EVENT_DETAIL) padding.requiredSize(width = ComposeDimens.unit7, height = ComposeDimens.unit8).size(width = ComposeDimens.unit7, height = ComposeDimens.unit8) else padding.height(ComposeDimens.unit7)
                val painter = loadSvgToCompose(LocalContext.current, it)
                AsyncImage(painter, null, modifier = modifier)
            }
        }
    } else if(!isSGP) {
        Box(modifier.padding(start = ComposeDimens.unit, end = ComposeDimens.unit), contentAlignment = Alignment.Center) {
            TextDefault(teamDisplayName, style = ComposeTextStyle.default_14)
        }
    }
}

/**
 * Shows start and end teams for both the event detail and marquee tile header types.
 */
@Preview(widthDp = 300, showBackground = true)
@Composable
private fun PreviewEventHeaderTeamLogo() {
    Column(verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit)) {
        EventHeaderTeamLogoView(headerType = EventHeaderType.EVENT_DETAIL, team = EventHeaderTeams.EVENT_START, teamDisplayName = "CHI Bulls", teamColorHex = "#423823", teamLogoUrl = "https://content.sample.example/api/content/league-logos/ic_mlb.svg")
        EventHeaderTeamLogoView(headerType = EventHeaderType.EVENT_DETAIL, team = EventHeaderTeams.EVENTS_END, teamDisplayName = "LA Rams", teamColorHex = "#124828", teamLogoUrl = "https://content.sample.example/api/content/league-logos/ic_mlb.svg")
        EventHeaderTeamLogoView(headerType = EventHeaderType.MARQUEE_TILE, team = EventHeaderTeams.MARQUEE_START, teamDisplayName = "CHI Bulls", teamColorHex = "#423823", teamLogoUrl = "https://content.sample.example/api/content/league-logos/ic_mlb.svg")
        EventHeaderTeamLogoView(headerType = EventHeaderType.MARQUEE_TILE, team = EventHeaderTeams.MARQUEE_END, teamDisplayName = "LA Rams", teamColorHex = "#124828", teamLogoUrl = "https://content.sample.example/api/content/league-logos/ic_mlb.svg")
    }
}

// An unparsable hex colour leaves the modifier unchanged.
private fun Modifier.hexBackground(colorHex: String): Modifier {
    return try {
        background(with(ColorExtension) { Color.fromHex(colorHex) }, RectangleShape)
    } catch (e: IllegalArgumentException) {
        this
    }
}
