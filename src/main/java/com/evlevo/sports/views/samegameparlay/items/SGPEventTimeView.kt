/*
 * Renders an event time label whose color, leading dot and shown text all follow from the event's
 * status. The status is reduced to two flags, live and finished. These flags pick the text color,
 * decide whether the dot icon is drawn, set the text's start padding and swap the caller's text
 * for a fixed ended string on finished events. Other statuses, such as NOT_STARTED, show the
 * caller's text unchanged in the default color.
 */
package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evlevo.models.enums.EventStatus
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault

@Composable
fun SGPEventTimeView(
    modifier: Modifier = Modifier,
    text: String,
    eventStatus: EventStatus,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        val isLive = eventStatus == EventStatus.LIVE
        // Both ENDED and FINISHED count as finished; any other status leaves both flags false.
        val isFinished = eventStatus == EventStatus.ENDED || eventStatus == EventStatus.FINISHED
        
        // Get text color based on event status
        val textColor = when {
            isFinished -> ComposeColor.purpleHue3
            isLive -> ComposeColor.primary
            else -> ComposeColor.purpleHue1
        }

        // Add live indicator icon if event is live
        if (isLive) {
            // Only live events get this dot, so only they get start padding on the text below.
            Icon(
                painter = painterResource(R.drawable.ic_live_dot),
                contentDescription = null,
                modifier = Modifier.size(ComposeDimens.unit),
                tint = ComposeColor.primary
            )
        }

        // Display text with appropriate styling
        TextDefault(
            modifier = Modifier.padding(start = if (isLive) ComposeDimens.unit0_5 else 0.dp),
            text = if (isFinished) {
                // Finished events ignore the caller's text and always show this string.
                stringResource(R.string.my_bets_event_ended)
            } else {
                text
            },
            color = textColor,
            style = ComposeTextStyle.purpleHue3_medium_11
        )
    }
}

@Preview
@Composable
private fun SGPEventTimePreview() {
    Column {
        SGPEventTimeView(text = "MM/DD 18:00", eventStatus = EventStatus.NOT_STARTED)
        SGPEventTimeView(text = "Q1 14:03", eventStatus = EventStatus.LIVE)
        SGPEventTimeView(text = "MM/DD 18:00", eventStatus = EventStatus.FINISHED)
    }
}
