/*
 * Renders one official-league fixture as a tappable card: a team logo on each side and a middle
 * details column. The details column shows team names, date, kickoff time and a build button. The
 * two participants are ordered once by the fixture's reversedSides flag, and that order decides
 * which team sits at the start and which at the end. Tapping the row and pressing the build button
 * both call the same onCardSurfaceClicked callback.
 */
package com.evlevo.sports.views.samegameparlay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.sports.enums.EventHeaderTeams
import com.evlevo.sports.enums.EventHeaderType
import com.evlevo.sports.util.clickableOnce
import com.evlevo.sports.util.extensions.DateExtensions
import com.evlevo.sports.views.events.eventHeader.EventHeaderTeamLogoView
import com.evlevo.sports.views.fixture.items.FixtureListingCard
import com.evlevo.sports.views.samegameparlay.columns.SGPOfficialLeagueFixtureDetailsView
import androidx.compose.ui.Modifier

@Composable
fun SGPOfficialLeagueFixtureView(
    fixture: DomainFixture,
    onCardSurfaceClicked: () -> Unit,
) {
    // The destructured order decides placement: primaryTeam is drawn with SGP_START and
    // secondaryTeam with SGP_END.
    val (primaryTeam, secondaryTeam) = fixture.getOrderedParticipants(fixture.reversedSides)
    val teamColorList = listOf(primaryTeam.getTeamColorHex(), secondaryTeam.getTeamColorHex())
    // True only when both colour hex strings are empty, and then the three children are centred. A
    // single present colour keeps SpaceBetween.
    val areTeamColorsMissing = teamColorList.all { it.isEmpty() }

    // Parts of the formatted start time: date, clock time and AM/PM marker
    val isoDate = fixture.startDateTime?.let { stringDate ->
        with(DateExtensions) { stringDate.formatToDisplayString(
            formatPattern = "MM/dd hh:mm a",
        ) }
    }?.split(" ")

    FixtureListingCard(
        cardContent = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableOnce { onCardSurfaceClicked() },
                horizontalArrangement = if (areTeamColorsMissing) Arrangement.Center else Arrangement.SpaceBetween,
            ) {
                EventHeaderTeamLogoView(
                    headerType = EventHeaderType.EVENT_DETAIL,
                    team = EventHeaderTeams.SGP_START,
                    teamDisplayName = primaryTeam.name.orEmpty(),
                    teamColorHex = primaryTeam.getTeamColorHex(),
                    teamLogoUrl = primaryTeam.logoUrl,
                )
                // With the "MM/dd hh:mm a" pattern, the split gives three parts. Index 0 becomes
                // eventDate, and indexes 1 and 2 are joined back with a space into the clock time
                // plus AM/PM. When startDateTime is null, eventDate falls back to an empty string.
                SGPOfficialLeagueFixtureDetailsView(
                    startTeamName = fixture.primaryTeamName,
                    endTeamName = fixture.secondaryTeamName,
                    eventDate = isoDate?.get(0).orEmpty(),
                    kickoffTime = "${isoDate?.get(1)} ${isoDate?.get(2)}",
                    isAmericanSport = fixture.reversedSides,
                    onBuildCtaClicked = { onCardSurfaceClicked() },
                )
                // Mirrors the start logo for the second participant, so each team's name, colour
                // and logo stay paired with its side.
                EventHeaderTeamLogoView(
                    headerType = EventHeaderType.EVENT_DETAIL,
                    team = EventHeaderTeams.SGP_END,
                    teamDisplayName = secondaryTeam.name.orEmpty(),
                    teamColorHex = secondaryTeam.getTeamColorHex(),
                    teamLogoUrl = secondaryTeam.logoUrl,
                )
            }
        },
    )
}
