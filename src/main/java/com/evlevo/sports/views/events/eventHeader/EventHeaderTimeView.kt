/*
 * Renders an event's date and time labels as a centered vertical stack of upper-cased text, with a
 * preview showing sample values on a black background.
 */
package com.evlevo.sports.views.events.eventHeader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault

@Composable
fun EventHeaderTimeView(
    modifier: Modifier = Modifier,
    eventDateTimeDisplayStrings: Pair<String?, String>?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The smaller top label appears only when both the pair and its first string are non-null;
        // otherwise only the second label shows.
        eventDateTimeDisplayStrings?.first?.let { text ->
            TextDefault(text.uppercase(), style = ComposeTextStyle.default_11)
        }

        // When the whole pair is null, neither label is drawn and the column stays empty.
        eventDateTimeDisplayStrings?.second?.let { text ->
            TextDefault(text.uppercase(), style = ComposeTextStyle.default_medium_14)
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun PreviewEventHeaderTimeView() {
    EventHeaderTimeView(
        eventDateTimeDisplayStrings = Pair("10/28", "Starting Soon")
    )
}
