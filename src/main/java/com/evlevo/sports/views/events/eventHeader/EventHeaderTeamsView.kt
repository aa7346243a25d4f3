/*
 * Shows the fixture's two participant names on one row, separated by the current team juncture's
 * symbol. It reads both the fixture and the juncture from the view model's state, so the row
 * recomposes when either changes. Nothing is drawn while the fixture is null.
 */
package com.evlevo.sports.views.events.eventHeader

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.evlevo.models.enums.TeamJunctures
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.interfaces.IEventFragmentViewModel
import com.evlevo.sports.interfaces.MockIEventFragmentViewModel
import com.evlevo.sports.util.previewProviders.EventHeaderTeamsViewPreviewProvider

@Composable
fun EventHeaderTeamsView(modifier: Modifier = Modifier, viewModel: IEventFragmentViewModel) {
    val fixture = viewModel.fixture.collectAsState().value
    fixture?.let {
        // The juncture is only collected once a fixture exists; its isAt flag is passed to
        // getParticipantNames, which decides the names returned.
        val teamJuncture = viewModel.teamJuncture.collectAsState().value
        val teamNames = it.getParticipantNames(teamJuncture.isAt)
        Row(modifier,verticalAlignment = Alignment.CenterVertically) {
            TextDefault(teamNames.firstTeamName, style = ComposeTextStyle.default_14)
            // The symbol sits between the names with small horizontal padding and a smaller,
            // distinct text style.
            TextDefault(teamJuncture.symbol, modifier = Modifier.padding(horizontal = 2.dp), style = ComposeTextStyle.purpleHue3_11)
            TextDefault(teamNames.secondTeamName, style = ComposeTextStyle.default_14)
        }
    }
}

@Preview(widthDp = 200, showBackground = true)
@Composable
private fun PreviewEventHeaderTeamsView(@PreviewParameter(EventHeaderTeamsViewPreviewProvider::class) teamJuncture: TeamJunctures) {
    // Each juncture the preview provider supplies is pushed into a mock view model before the view
    // reads it.
    val viewModel = MockIEventFragmentViewModel().apply {
        updateTeamJuncture(teamJuncture)
    }
    EventHeaderTeamsView(viewModel = viewModel)
}
