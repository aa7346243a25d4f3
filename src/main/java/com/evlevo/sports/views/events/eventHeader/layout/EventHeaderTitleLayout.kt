/*
 * Draws the event header's title row from the view model's fixture and selected live view option,
 * both collected as Compose state so the row redraws when either changes. Nothing is drawn while
 * the fixture is null or when the fixture is not a redesigned header competition. Otherwise a
 * fixed-height ConstraintLayout places the competition icon at the start and the teams view after
 * it. The live view sits at the end only when sport radar is enabled. Both click callbacks pass
 * straight through to the live view.
 */
package com.evlevo.sports.views.events.eventHeader.layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.interfaces.IEventFragmentViewModel
import com.evlevo.sports.interfaces.MockIEventFragmentViewModel
import com.evlevo.sports.util.isRedesignedEventHeaderCompetition
import com.evlevo.sports.views.events.eventHeader.EventHeaderCompetitionImageView
import com.evlevo.sports.views.events.eventHeader.EventHeaderLiveView
import com.evlevo.sports.views.events.eventHeader.EventHeaderTeamsView

@Composable
fun EventHeaderTitleLayout(
    viewModel: IEventFragmentViewModel,
    onGameViewClicked: () -> Unit,
    onStreamOptionClicked: () -> Unit
) {
    // A null fixture falls through the let below, so the composable emits no UI at all.
    val fixture by viewModel.fixture.collectAsState()
    val liveEventOption by viewModel.selectedLiveViewOption.collectAsState()
    fixture?.let { fixture ->
        val context = LocalContext.current
        val resources = context.resources
        // Fixtures that fail this check also render nothing here; the header layout is only used
        // for redesigned competitions.
        if (fixture.isRedesignedEventHeaderCompetition(resources)) {
            val competitionIconURL = viewModel.getCompetitionIconURL(
                fixture.competition?.id,
                fixture.competition?.name
            )
            // Streaming is treated as available whenever the view model reports any stream type
            // for the fixture.
            val isLiveStreamAvailable = viewModel.getStreamType(fixture) != null

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ComposeDimens.unit6),
                content = {
                    val (
                        competitionImage,
                        teams,
                        liveView
                    ) = createRefs()

                    EventHeaderCompetitionImageView(
                        Modifier.constrainAs(competitionImage) {
                            // Linking both top and bottom to the parent centres the icon
                            // vertically within the fixed row height.
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }.padding(start = ComposeDimens.unit1_5),
                        competitionIconURL
                    )

                    EventHeaderTeamsView(
                        modifier = Modifier.constrainAs(teams) {
                            // The teams view starts where the icon ends, so its padding is
                            // measured from the icon and not from the row edge.
                            start.linkTo(competitionImage.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // The live view only takes space when sport radar is enabled
                            end.linkTo(if (viewModel.sportRadarEnabled) liveView.start else parent.end)
                            // fillToConstraints makes the teams view take exactly the width left
                            // between its start and end anchors, so long team names cannot overlap
                            // the live view.
                            width = Dimension.fillToConstraints
                        }.padding(start = ComposeDimens.unit1_5, end = 2.dp),
                        viewModel = viewModel,
                    )

                    if (viewModel.sportRadarEnabled) {
                        // This condition must match the one used for the teams end link; otherwise
                        // the teams view would be anchored to a reference that is never placed.
                        EventHeaderLiveView(
                            Modifier.constrainAs(liveView) {
                                top.linkTo(parent.top)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                            },
                            fixture.status,
                            isLiveStreamAvailable,
                            liveEventOption,
                            onGameViewClicked,
                            onStreamOptionClicked,
                        )
                    }
                })
        }
    }
}

@Preview
@Composable
private fun PreviewEventHeaderTitleLayout() {
    // The preview uses a mock view model and no-op click handlers.
    EventHeaderTitleLayout(MockIEventFragmentViewModel(), {}, {})
}
