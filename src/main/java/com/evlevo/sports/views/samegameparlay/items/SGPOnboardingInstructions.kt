/*
 * Shows a centred column of three onboarding steps, each an icon above a short white caption, with
 * thin purple bars between them. The public composable sets the fixed order, pairs each drawable
 * with its caption string and puts one divider between each pair of steps. The item and divider
 * composables are private, so callers reach the layout only through the public stack or its
 * preview.
 */
package com.evlevo.sports.views.samegameparlay.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault

@Preview
@Composable
fun PreviewSGPOnboardingInstructions() {
    SGPOnboardingInstructions()
}

@Composable
private fun SGPOnboardingInstructionDivider() {
    // The box has no content, so its background alone makes a bar 2 dp tall and unit7_5 wide.
    Box(
        modifier = Modifier
            .width(ComposeDimens.unit7_5)
            .height(2.dp)
            .background(ComposeColor.purpleHue3)
    )
}

@Composable
fun SGPOnboardingInstructions() {
    // spacedBy puts a unit1_5 gap between every pair of children, dividers included, so each bar
    // gets equal space above and below.
    Column(
        verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit1_5),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SGPOnboardingInstructionsItemView(
            imageResourceId = R.drawable.ic_sgp_how_to_1,
            stringResourceId = R.string.sgp_how_to_desc_one
        )
        SGPOnboardingInstructionDivider()
        SGPOnboardingInstructionsItemView(
            imageResourceId = R.drawable.ic_sgp_how_to_2,
            stringResourceId = R.string.sgp_how_to_desc_two
        )
        SGPOnboardingInstructionDivider()
        SGPOnboardingInstructionsItemView(
            imageResourceId = R.drawable.ic_sgp_how_to_3,
            stringResourceId = R.string.sgp_how_to_desc_three
        )
    }
}

@Composable
private fun SGPOnboardingInstructionsItemView(
    @DrawableRes imageResourceId: Int,
    @StringRes stringResourceId: Int
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // All three icons share one content description, so only the caption text tells the steps
        // apart.
        Image(
            painter = painterResource(id = imageResourceId),
            contentDescription = stringResource(id = R.string.sgp_onboarding_instructions_image_desc),
            modifier = Modifier
                .width(ComposeDimens.unit20)
                .height(ComposeDimens.unit20)
        )
        // The chained paddings add unit6 on each side and a top gap of unit. That top gap is the
        // only space between icon and text, because Arrangement.Top adds none.
        TextDefault(
            stringResource(id = stringResourceId),
            modifier = Modifier
                .padding(horizontal = ComposeDimens.unit6)
                .padding(top = ComposeDimens.unit),
            style = ComposeTextStyle.white_11
        )
    }
}
