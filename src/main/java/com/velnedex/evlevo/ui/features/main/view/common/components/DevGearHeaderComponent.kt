/*
 * Shows the developer-settings gear icon in the header. Each tap turns it half a turn with
 * animation and reports a DEVCONFIG action. A remembered flag is toggled by the click, and the
 * animated angle that follows it drives the rotate modifier.
 */
package com.velnedex.evlevo.ui.features.main.view.common.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velnedex.evlevo.R
import com.velnedex.evlevo.ui.features.main.view.common.NavHeaderView

@Composable
fun DevGearHeaderComponent(
    modifier: Modifier,
    onActionClickListener: NavHeaderView.OnActionClickListener?
) {
    // The flag alternates the animation target between 0 and 180 degrees, so two taps bring the
    // gear back to its starting angle.
    val isRotated = remember { mutableStateOf(false) }

    // Turns the gear half a turn each time it is tapped
    val angle: Float by animateFloatAsState(
        targetValue = if (isRotated.value) 180F else 0F,
        visibilityThreshold = 0.01f, label = "FloatAnimation"
    )
    // This source is passed to clickable with a null indication, which drops the default press
    // feedback while keeping the icon tappable.
    val interactionSource = remember { MutableInteractionSource() }

    // The click toggles the flag before calling the listener, so the gear still turns when the
    // listener is null.
    Image(
        painterResource(id = R.drawable.ic_dev_settings),
        contentDescription = stringResource(R.string.dev_settings),
        modifier = modifier.rotate(angle).clickable(interactionSource, null, onClick = {
            isRotated.value = !isRotated.value
            onActionClickListener?.onAction(NavHeaderView.ActionType.DEVCONFIG)
        }))
}
