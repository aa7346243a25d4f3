/*
 * Lays out one official-league fixture as a horizontally centred column: the participants row,
 * then the event date and kickoff time, then the build call-to-action that forwards taps to the
 * caller's callback. The preview function feeds it team names from preview data, passes the
 * fixture's reversedSides value in the isAmericanSport slot, and uses fixed date and time strings.
 */
package com.evlevo.sports.views.samegameparlay.columns

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.model.previews.FixturePreviewData
import com.evlevo.sports.views.fixture.rows.ParticipantsRow
import com.evlevo.sports.views.samegameparlay.items.SGPBuildCta

@Composable
fun PreviewSGPOfficialLeagueFixtureDetailsView(
    data : FixturePreviewData
){
    val fixtureData = data.fixtureData
    // Arguments are positional, so their order must match the parameter order: start team, end
    // team, date, time, flag, callback.
    SGPOfficialLeagueFixtureDetailsView(
        fixtureData.primaryTeamName,
        fixtureData.secondaryTeamName,
        "12/04",
        "16:12",
        fixtureData.reversedSides,
        {}
    )
}


@Composable
fun SGPOfficialLeagueFixtureDetailsView(
    startTeamName : String,
    endTeamName : String,
    eventDate : String,
    kickoffTime : String,
    isAmericanSport: Boolean,
    onBuildCtaClicked : () -> Unit
) {
    // One unit of vertical padding frames the whole block. Every child is centred horizontally
    // within the column's width.
    Column(
        modifier = Modifier.padding(vertical = ComposeDimens.unit),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ParticipantsRow(startTeamName,endTeamName,isAmericanSport)

        // The top padding on the date and the bottom padding on the time keep those two lines
        // tight together, while spacing them from the row above and the call-to-action below.
        TextDefault(
            modifier = Modifier.padding(top = ComposeDimens.unit0_5),
            text = eventDate,
            textStyle = ComposeTextStyle.default_11
        )

        TextDefault(
            modifier = Modifier.padding(bottom = ComposeDimens.unit0_5),
            text = kickoffTime,
            textStyle = ComposeTextStyle.default_medium_sb_14
        )

        // A plain Modifier is passed, so the call-to-action gets no extra sizing from this column.
        // Both trailing flags are always true here.
        SGPBuildCta(
           Modifier,
           onBuildCtaClicked,
           true,
           true
        )

    }
}
