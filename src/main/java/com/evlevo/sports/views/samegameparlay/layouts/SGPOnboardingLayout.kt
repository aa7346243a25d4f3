/*
 * Builds the onboarding screen for the same game parlay feature as one vertically stacked,
 * horizontally centred column over a purple horizontal gradient. The two callbacks are the only
 * way out of the screen. The build action is handed on to SGPBuildButton, and the terms action
 * fires when the terms text is tapped.
 */
package com.evlevo.sports.views.samegameparlay.layouts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.views.samegameparlay.items.SGPBuildButton
import com.evlevo.sports.views.samegameparlay.items.SGPOnboardingBetExample
import com.evlevo.sports.views.samegameparlay.items.SGPOnboardingInstructions

@Composable
fun SGPOnboardingList(
    onBuildClicked: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
) {
    // Background comes before padding, so the gradient also fills the horizontal padding strip at
    // each side.
    Column(
        modifier = Modifier
            .background(horizontalGradientBrush)
            .padding(horizontal = ComposeDimens.unit),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_sgp_full_colour),
            contentDescription = stringResource(id = R.string.sgp_logo_desc),
        )
        SGPBuildButton(onBuildClicked = onBuildClicked)
        TextDefault(
            text = stringResource(id = R.string.sgp_onboarding_description),
            modifier = Modifier.padding(top = ComposeDimens.unit3, bottom = ComposeDimens.unit4),
            style = ComposeTextStyle.white_16,
        )
        SGPOnboardingBetExample()

        TextDefault(
            text = stringResource(id = R.string.sgp_how_to_play_title),
            modifier = Modifier.padding(vertical = ComposeDimens.unit4),
            style = ComposeTextStyle.white_bally_thrill_bold_18
        )
        SGPOnboardingInstructions()

        // Padding is applied before clickable, so only the text area inside the padding reacts to
        // taps, not the space above and below it.
        TextDefault(
            text = stringResource(id = R.string.sgp_terms_and_conditions),
            modifier = Modifier
                .padding(top = ComposeDimens.unit4, bottom = ComposeDimens.unit3)
                .clickable { onTermsAndConditionsClick() },
            style = ComposeTextStyle.white_medium_14,
        )
    }
}

@Preview
@Composable
fun PreviewSGPOnboardingList(){
    // The preview passes no-op callbacks, so tapping the button or the terms text does nothing
    // here.
    SGPOnboardingList(onBuildClicked = { },
        onTermsAndConditionsClick = { })
}

/**
 * The brush is created once at file level and shared by every composition. Its colours run from
 * purpleHue2 at the left edge to purpleHue1 at the right.
 */
private val horizontalGradientBrush = Brush.horizontalGradient(
    listOf(
        ComposeColor.purpleHue2,
        ComposeColor.purpleHue1
    )
)
