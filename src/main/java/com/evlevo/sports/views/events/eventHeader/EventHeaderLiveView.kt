/*
 * Draws the live-event header toggles in a row: an optional stream toggle, then a game-view toggle
 * that is always shown. Which toggle looks selected comes only from selectedLiveOption, and clicks
 * just call the caller's callbacks. The caller must therefore update selectedLiveOption for an
 * icon to switch between outline and filled. EventLiveCheckBox draws each toggle.
 */
package com.evlevo.sports.views.events.eventHeader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.models.enums.EventStatus
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.enums.LiveEventOptions

@Composable
fun EventHeaderLiveView(
    modifier: Modifier = Modifier,
    fixtureStatus: EventStatus,
    isLiveStreamAvailable: Boolean,
    selectedLiveOption: LiveEventOptions?,
    onGameViewClicked: () -> Unit,
    onStreamOptionClicked: () -> Unit,
) {
    // Only ENDED and FINISHED count as over; any other status, such as NOT_STARTED, leaves
    // streaming enabled.
    val ended = fixtureStatus == EventStatus.ENDED || fixtureStatus == EventStatus.FINISHED
    Row(
        modifier = modifier,
    ) {
        // When no stream is available, the game-view toggle appears alone, even if
        // selectedLiveOption is STREAM.
        if (isLiveStreamAvailable) {
            // Streaming is no longer possible once the event is over
            EventLiveCheckBox(
                isSelected = selectedLiveOption == LiveEventOptions.STREAM,
                isEnabled = !ended,
                iconResource = if (selectedLiveOption == LiveEventOptions.STREAM) R.drawable.ic_stream_filled else R.drawable.ic_stream_outline,
                onClick = onStreamOptionClicked,
            )
        }
        // Game view stays enabled after the event ends. A null selectedLiveOption shows both icons
        // as outlines in the default tint.
        EventLiveCheckBox(
            isSelected = selectedLiveOption == LiveEventOptions.GAME_VIEW,
            isEnabled = true,
            iconResource = if (selectedLiveOption == LiveEventOptions.GAME_VIEW) R.drawable.ic_game_view_filled else R.drawable.ic_game_view_outline,
            onClick = onGameViewClicked
        )
    }
}

/**
 * A selected icon is always tinted purple, even when disabled. An unselected icon uses
 * LocalContentColor with LocalContentAlpha, so it fades when IconButton lowers the alpha for the
 * disabled state.
 */
@Composable
private fun EventLiveCheckBox(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isEnabled: Boolean,
    iconResource: Int,
    onClick: () -> Unit,
) = Box(
    modifier = modifier,
) {
    IconButton(
        onClick = onClick,
        enabled = isEnabled,
    ) {
        Icon(
            painter = painterResource(iconResource),
            contentDescription = null,
            tint = if (isSelected) ComposeColor.purpleHue1 else LocalContentColor.current.copy(LocalContentAlpha.current)
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Previews a stream that is selected and enabled before the event starts.
    EventHeaderLiveView(
        fixtureStatus = EventStatus.NOT_STARTED,
        isLiveStreamAvailable = true,
        onGameViewClicked = {},
        selectedLiveOption = LiveEventOptions.STREAM,
        onStreamOptionClicked = {}
    )
}
