/*
 * Renders a compact, primary-colored build button with a text label followed by a flat icon. Taps
 * go straight to the caller's onBuildClicked. The isOfficialCompetition flag switches the button
 * to a smaller size and text style.
 */
package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.views.BaseButton

/**
 * Small designed CTA button for building a same game nortarix.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSGPBuildCta() {
    // Previews the default non-official variant with a no-op click handler.
    SGPBuildCta(onBuildClicked = {}, isOfficialCompetition = false)
}

@Composable
fun SGPBuildCta(
    modifier: Modifier = Modifier,
    onBuildClicked: () -> Unit,
    isOfficialCompetition: Boolean = false,
    flatSize: Boolean = false,
) {
    // The official variant is unit11 by unit3; otherwise it is 140dp by unit6. Loading and
    // disabled are hard-coded false, so the button is always clickable. flatSize is passed
    // straight through as fixedButtonSize.
    BaseButton(
        modifier = modifier
            .width(if (isOfficialCompetition) ComposeDimens.unit11 else 140.dp)
            .height(if (isOfficialCompetition) ComposeDimens.unit3 else ComposeDimens.unit6),
        elevation = 0.dp,
        backgroundColorResId = R.color.primary,
        isLoading = false,
        isDisabled = false,
        fixedButtonSize = flatSize,
        onClick = onBuildClicked,
    ) {
        // The end padding of unit0_5 keeps the label apart from the icon that follows.
        TextDefault(
            text = stringResource(id = R.string.sgp_build),
            textStyle = if (isOfficialCompetition) {
                // Uses the 12-sized white style to fit the shorter unit3 height of the official
                // variant.
                ComposeTextStyle.default_button_white_12
            } else {
                ComposeTextStyle.default_button_white
            },
            modifier = Modifier
                .padding(end = ComposeDimens.unit0_5)
                .align(Alignment.Center)
        )

        // The icon stays unit3 by 18dp in both variants. Its content description comes from a
        // string resource.
        Image(
            painterResource(R.drawable.ic_sgp_icon_flat),
            stringResource(R.string.sgp_logo_desc),
            modifier = Modifier
                .width(ComposeDimens.unit3)
                .height(18.dp)
        )
    }
}
