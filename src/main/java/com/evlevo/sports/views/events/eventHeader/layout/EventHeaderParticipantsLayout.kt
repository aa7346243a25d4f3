/*
 * Draws an event header row with the two participants on either side of a centre slot, which holds
 * either a live scoreboard or a start-time label. The view-model overload collects the fixture and
 * team-juncture state and draws nothing unless a fixture exists and passes the redesigned-header
 * competition check. It then hands the fixture to the second overload. That overload orders
 * participants and scores, turns the start time into a pair of display strings relative to now,
 * and places three constrained slots in a ConstraintLayout.
 */
package com.evlevo.sports.views.events.eventHeader.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.enums.EventStatus
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.enums.EventHeaderTeams
import com.evlevo.sports.enums.EventHeaderType
import com.evlevo.sports.interfaces.IEventFragmentViewModel
import com.evlevo.sports.interfaces.MockIEventFragmentViewModel
import com.evlevo.sports.util.isRedesignedEventHeaderCompetition
import com.evlevo.sports.views.events.eventHeader.EventHeaderScoreBoardItem
import com.evlevo.sports.views.events.eventHeader.EventHeaderTeamLogoView
import com.evlevo.sports.views.events.eventHeader.EventHeaderTimeView
import dates.EventDateFormatter
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date

@Composable
fun EventHeaderParticipantsLayout(
    viewModel: IEventFragmentViewModel
) {
    // collectAsState subscribes to the flow, so this composable recomposes whenever the fixture
    // changes.
    val fixture = viewModel.fixture.collectAsState()
    // The isAt flag of the current team juncture is passed on as isAmericanSport and decides where
    // the away side is placed.
    val isAmericanSport = viewModel.teamJuncture.collectAsState().value.isAt
    val resources = LocalContext.current.resources
    // Returning early draws nothing for this header. The !! only runs after the null test because
    // || short-circuits.
    if (fixture.value == null
        || fixture.value!!.isRedesignedEventHeaderCompetition(resources).not()) return
    EventHeaderParticipantsLayout(
        fixture = fixture.value!!,
        isAmericanSport = isAmericanSport,
    )
}

@Composable
fun EventHeaderParticipantsLayout(
    type: EventHeaderType = EventHeaderType.EVENT_DETAIL,
    fixture: DomainFixture,
    isAmericanSport: Boolean
) {
    // The same awayInMiddle flag goes to both calls so that first/second scores stay matched to
    // first/second participants.
    val participants = fixture.getOrderedParticipants(awayInMiddle = isAmericanSport)
    val scores = fixture.getScores(awayInMiddle = isAmericanSport)
    val calendar = EventDateFormatter
    val startTime = fixture.startDateTime
    val eventStatus = fixture.status
    val context = LocalContext.current
    val resources = context.resources

    // Yields (top line, bottom line) for the time view, or null when the fixture has no start
    // time. Exactly one branch below produces the pair.
    val displayedDateTimeStrings =
        startTime?.let { startTime ->
            val now = Date()
            val startZonedDateTime = calendar.toZonedDateTime(startTime)
            val nowZonedDateTime = calendar.toZonedDateTime(now)
            // If the start time has already passed, a NOT_STARTED event shows only the
            // starting-soon text with no top line. Any other status shows the date and time, e.g.
            // "03/14" and "7:30 PM".
            if (startZonedDateTime.isBefore(nowZonedDateTime)) {
                if (eventStatus == EventStatus.NOT_STARTED) {
                    Pair(null, resources.getString(com.velnedex.evlevo.R.string.starting_soon))
                } else {
                    Pair(
                        startZonedDateTime.format(DateTimeFormatter.ofPattern("MM/dd")),
                        startZonedDateTime.format(DateTimeFormatter.ofPattern("h:mm a")),
                    )
                }
            } else {
                // For a future start, the checks run in order and the first match wins.
                if (calendar.isStartingSoon(nowZonedDateTime, startZonedDateTime)) {
                    // MINUTES.between truncates, so a start 90 seconds away gives 1, which is
                    // shown as "1 min", while 25 gives "25 mins".
                    val differenceInMinutes =
                        ChronoUnit.MINUTES.between(nowZonedDateTime, startZonedDateTime)
                    val minutesSuffix = if (differenceInMinutes == 1L) {
                        "min"
                    } else {
                        "mins"
                    }

                    Pair(
                        "Starting in", "$differenceInMinutes $minutesSuffix"
                    )
                } else if (calendar.isSameDay(nowZonedDateTime, startZonedDateTime)) {
                    Pair(
                        resources.getString(R.string.starts_today),
                        startZonedDateTime.format(DateTimeFormatter.ofPattern("h:mm a"))
                    )
                } else if (calendar.isTomorrow(nowZonedDateTime, startZonedDateTime)) {
                    Pair(
                        resources.getString(R.string.starts_tomorrow),
                        startZonedDateTime.format(DateTimeFormatter.ofPattern("h:mm a"))
                    )
                } else if (calendar.isWithinWeek(nowZonedDateTime, startZonedDateTime)) {
                    Pair(
                        startZonedDateTime.format(DateTimeFormatter.ofPattern("EEE")),
                        startZonedDateTime.format(DateTimeFormatter.ofPattern("h:mm a"))
                    )
                } else if (nowZonedDateTime.until(startZonedDateTime, ChronoUnit.DAYS) >= 6L) {
                    // Month/day over 12-hour time, e.g. "03/14" and "7:30 PM".
                    Pair(
                        startZonedDateTime.format(DateTimeFormatter.ofPattern("MM/dd")),
                        startZonedDateTime.format(DateTimeFormatter.ofPattern("h:mm a")),
                    )
                } else {
                    Pair(
                        startZonedDateTime.format(DateTimeFormatter.ofPattern("MM/dd")),
                        startZonedDateTime.format(DateTimeFormatter.ofPattern("h:mm a")),
                    )
                }
            }
        }?.let { pair ->
            // Normalise locale-specific meridiem markers
            Pair(
                pair.first,
                pair.second.replace("a.m.", "AM").replace("p.m.", "PM"),
            )
        }

    // Fixed-height strip with a vertical gradient from transparent at the top to purple at the
    // bottom.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(ComposeDimens.unit9)
            .background(
                Brush.verticalGradient(
                    listOf(Color.Transparent, ComposeColor.purpleHue5)
                )
            )
    ) {
        val (firstTeam, scoreBoard, secondTeam) = createRefs()
        val firstTeamModifier = Modifier.constrainAs(firstTeam) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            // The end of the first team is tied to the start of the score board, so the logo sits
            // in the space left of the centre slot. wrapContent keeps its width to its content.
            end.linkTo(scoreBoard.start)
            bottom.linkTo(parent.bottom)
            width = Dimension.wrapContent
        }
        // Linking to both parent edges centres the score or time slot horizontally.
        val scoreBoardModifier = Modifier.constrainAs(scoreBoard) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }

        // Mirrors the first team: it occupies the space between the centre slot's end and the
        // parent's end.
        val secondTeamModifier = Modifier.constrainAs(secondTeam) {
            start.linkTo(scoreBoard.end)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.wrapContent
        }
        // A null participant name is shown as an empty string rather than skipping the view.
        EventHeaderTeamLogoView(
            modifier = firstTeamModifier,
            headerType = type,
            team = EventHeaderTeams.EVENT_START,
            teamDisplayName = participants.first.name ?: "",
            teamLogoUrl = participants.first.logoUrl,
            teamColorHex = participants.first.teamColor,
        )
        // Only LIVE shows scores. Every other status shows the time view, which may receive null
        // display strings.
        if (fixture.status == EventStatus.LIVE) {
            EventHeaderScoreBoardItem(
                modifier = scoreBoardModifier,
                firstTeamColorHex = participants.first.teamColor,
                secondTeamColorHex = participants.second.teamColor,
                firstTeamScore = scores.firstScore,
                secondTeamScore = scores.secondScore
            )
        } else {
            EventHeaderTimeView(
                modifier = scoreBoardModifier,
                eventDateTimeDisplayStrings = displayedDateTimeStrings,
            )
        }
        EventHeaderTeamLogoView(
            modifier = secondTeamModifier,
            headerType = type,
            team = EventHeaderTeams.EVENTS_END,
            teamDisplayName = participants.second.name ?: "",
            teamLogoUrl = participants.second.logoUrl,
            teamColorHex = participants.second.teamColor,
        )
    }
}

@Preview
@Composable
private fun PreviewEventHeaderParticipantsLayout() {
    // Goes through the view-model overload, so the preview shows content only if the mock's
    // fixture passes the same null and competition checks.
    EventHeaderParticipantsLayout(viewModel = MockIEventFragmentViewModel())
}
