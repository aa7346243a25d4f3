/*
 * Draws the My Bets card for one same-game-parlay selection: a leg's description and choice, then
 * both teams with logos, names and scores around a venue label, then the event time.
 * SGPMyBetsSelectionInfo is the entry point. It takes the fixture from the selection and passes it
 * to SGPMyBetsParticipantsView, which orders both participants and their scores by the same
 * reversedSides flag before stacking two SGPTeamInfo rows around SGPVenueView.
 */
package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import alleto.JalvedorSelection
import coil.compose.AsyncImage
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.util.loadSvgToCompose
import androidx.compose.ui.graphics.Color

/**
 * Stacks the leg description above the chosen outcome in a smaller style. Each text is capped at
 * five lines.
 */
@Composable
private fun SGPSelectionDescription(
    modifier: Modifier = Modifier,
    description: String,
    selection: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextDefault(
            text = description,
            color = Color.DarkGray,
            maxLines = 5,
            style = ComposeTextStyle.default_medium_14
        )
        TextDefault(
            text = selection,
            color = Color.DarkGray,
            maxLines = 5,
            style = ComposeTextStyle.default_medium_11
        )
    }
}

/**
 * One team row made of an optional logo, a fixed-width name and an optional score.
 */
@Composable
private fun SGPTeamInfo(
    modifier: Modifier = Modifier,
    teamIconUrl: String?,
    teamName: String?,
    teamScore: String?,
    isLive: Boolean = false
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null or empty URL shows no image rather than an empty slot.
        if (!teamIconUrl.isNullOrEmpty()) {
            val context = LocalContext.current
            AsyncImage(
                model = loadSvgToCompose(context, teamIconUrl),
                modifier = Modifier
                    .width(ComposeDimens.unit3)
                    .height(ComposeDimens.unit3),
                contentDescription = null
            )
        }
        // The 6dp gap is only added when a logo is drawn, so names without logos start flush at
        // the left edge. The fixed unit27 width keeps both rows' scores in the same column.
        TextDefault(
            modifier = Modifier
                .padding(start = if (teamIconUrl.isNullOrEmpty()) 0.dp else 6.dp)
                .width(ComposeDimens.unit27),
            text = teamName.orEmpty(),
            maxLines = 5,
        )
        // A null score draws nothing. The score colour is primary only when isLive is true, and
        // purpleHue3 otherwise.
        teamScore?.let {
            TextDefault(
                modifier = Modifier
                    .padding(start = ComposeDimens.unit3),
                text = it,
                color = if (isLive) ComposeColor.primary else ComposeColor.purpleHue3
            )
        }
    }
}

@Composable
private fun SGPVenueView(
    modifier: Modifier = Modifier,
    textVenue: String,
    isLogoAvailable: Boolean,
) {
    // When either team has a logo, the box is as wide as a logo (unit3), so the label sits in the
    // logo column. Otherwise the width is unspecified and follows the text.
    Box(
        modifier = modifier
            .width(if (isLogoAvailable) ComposeDimens.unit3 else Dp.Unspecified),
        contentAlignment = Alignment.TopStart
    ) {
        TextDefault(
            modifier = modifier
                .padding(bottom = 2.dp)
                .align(Alignment.Center),
            text = textVenue,
            style = ComposeTextStyle.purpleHue3_11
        )
    }
}

/**
 * Shows the two participants of a fixture with the venue label between them.
 */
@Composable
fun SGPMyBetsParticipantsView(
    modifier: Modifier = Modifier,
    fixture: DomainFixture
) {
    // Participants and scores both use reversedSides. This keeps each score on the row of its own
    // team.
    val (firstParticipant, secondParticipant) = fixture.getOrderedParticipants(fixture.reversedSides)
    val reversedSides = fixture.reversedSides
    val scores = fixture.getScores(reversedSides)
    // reversedSides true gives the home-venue string, and false gives the neutral-venue string.
    val venueName = stringResource(if (reversedSides) R.string.event_home_venue else R.string.event_neutral_venue)
    // True if at least one participant has a non-empty logo URL. For example, logos null and "x"
    // give true, and null and "" give false.
    val isIconAvailable = listOf(firstParticipant.logoUrl, secondParticipant.logoUrl).any { !it.isNullOrEmpty() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SGPTeamInfo(
            modifier = Modifier,
            teamIconUrl = firstParticipant.logoUrl,
            teamName = firstParticipant.name,
            teamScore = scores.firstScore
        )
        SGPVenueView(textVenue = venueName, isLogoAvailable = isIconAvailable)
        SGPTeamInfo(
            modifier = Modifier,
            teamIconUrl = secondParticipant.logoUrl,
            teamName = secondParticipant.name,
            teamScore = scores.secondScore
        )
    }
}

/**
 * Card for one selected bet.
 */
@Composable
fun SGPMyBetsSelectionInfo(
    modifier: Modifier = Modifier,
    sgpContentType: JalvedorSelection.DomainSelected
) {
    val selectionObj = sgpContentType.selection
    // A selection without a fixture returns before the Column, so the card draws nothing at all.
    val fixtureObj = selectionObj.fixture ?: return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the first leg is shown. A null or empty leg list gives empty texts.
        val items = selectionObj.legs

        // Selection Details
        SGPSelectionDescription(
            modifier = Modifier.fillMaxWidth(),
            description = items?.firstOrNull()?.description.orEmpty(),
            selection = items?.firstOrNull()?.selection.orEmpty()
        )

        // Teams Info
        SGPMyBetsParticipantsView(
            modifier = Modifier.padding(top = ComposeDimens.unit1_5),
            fixture = fixtureObj
        )

        // The date comes from the selection, while the status comes from the fixture.
        SGPEventTimeView(
            modifier = Modifier.padding(vertical = ComposeDimens.unit),
            text = selectionObj.eventDate,
            eventStatus = fixtureObj.status,
        )
    }

}

/**
 * Preview that passes a DomainSelected straight to the card.
 */
@Preview(showBackground = true)
@Composable
private fun SGPMyBetsSelectionViewPreview(
    data: JalvedorSelection.DomainSelected
) {
    SGPMyBetsSelectionInfo(sgpContentType = data)
}
