/*
 * Draws a full-width header row on a horizontal gradient, holding a remote SVG icon, the title in
 * upper case and, when switching is enabled, a circular arrow button. A remembered flag is updated
 * by the icon's load callbacks and hides the icon column after a load error. The arrow's rotation
 * follows the value collected from the switcher flow. Arrow clicks are passed up through
 * onArrowClick, and the row keeps no other state of its own.
 */
package com.evlevo.sports.views.explore

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.interfaces.MockISwitcherSharedViewModel
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ExploreTitleView(
    title: String,
    iconUrl: String,
    iconTint: Color? = null,
    screenType: ViewConfigScreenType,
    switcherEnabled: Boolean,
    switcherArrowStateFlow: StateFlow<Boolean?>,
    onArrowClick: () -> Unit = {},
) {
    // Collected while composed, so each new emission recomposes the row; a null value counts as
    // closed, like false.
    val switcherOpen by switcherArrowStateFlow.collectAsState()

    // Starts true so the icon column takes its space while the request is still loading; remember
    // keeps the flag across recompositions.
    var shouldShowImage by remember {
        mutableStateOf(true)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.horizontalGradient(
                    listOf(ComposeColor.primary, ComposeColor.secondary)
                )
            )
            .padding(horizontal = ComposeDimens.unit)
    ) {
        // When the flag turns false, the column animates out and then leaves composition, taking
        // the AsyncImage with it.
        AnimatedVisibility(visible = shouldShowImage) {
            Column(
                modifier = Modifier
                    .size(ComposeDimens.unit5)
                    .padding(start = ComposeDimens.unit0_5, top = ComposeDimens.unit)
            ) {
                // The SVG decoder factory lets SVG responses decode, and weight(1f) makes the
                // image fill the padded column.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(iconUrl).decoderFactory(SvgDecoder.Factory()).build(),
                    contentDescription = null,
                    modifier = Modifier.weight(1f),
                    colorFilter = when {
                        // Cases are checked in order, so an explicit tint always wins; for
                        // example, a null tint on SPORT_V2 gives white, while COMPETITION_V2 with
                        // no tint keeps the image's own colours.
                        iconTint != null -> {
                            ColorFilter.tint(iconTint)
                        }
                        screenType != ViewConfigScreenType.COMPETITION_V2 -> {
                            ColorFilter.tint(Color.White)
                        }
                        else -> {
                            null
                        }
                    },
                    onSuccess = {
                        shouldShowImage = true
                    }, onError = {
                        shouldShowImage = false
                    })
            }
        }
        // The title is the row's only weighted child, so it takes all width left after the icon
        // and the button, which pushes the button to the end.
        TextDefault(
            text = title.uppercase(),
            modifier = Modifier
                .weight(8f)
                .padding(start = ComposeDimens.unit),
            textAlign = TextAlign.Start,
            style = ComposeTextStyle.white_bally_thrill_extraBold_36
        )
        // When switching is disabled, no button is composed at all; the arrow turns to 180 degrees
        // only when the flow holds true.
        if (switcherEnabled) {
            IconButton(onClick = onArrowClick, modifier = Modifier) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_down_circle_white),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = ComposeDimens.unit)
                        .weight(1f)
                        .rotate(if (switcherOpen == true) 180f else 0f),
                    tint = Color.White
                )
            }
        }
    }
}

@Composable
@Preview
private fun PreviewExploreTitleView() {
    // The mock view model supplies a switcher flow, so the preview draws the arrow button without
    // any real view model.
    val model = MockISwitcherSharedViewModel()
    ExploreTitleView(
        title = "Basketball",
        iconUrl = "",
        iconTint = null,
        screenType = ViewConfigScreenType.SPORT_V2,
        switcherEnabled = true,
        switcherArrowStateFlow = model.switcherOpened,
        onArrowClick = {}
    )
}
