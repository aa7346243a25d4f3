/*
 * Renders a static example of a same-game parlay inside a rounded card: a title, three bet rows
 * joined by plus icons, an equals icon, then a to-win row. All text comes from string resources,
 * so the example's wording changes in resources and not in this code. Two private helpers draw the
 * two row styles, and the public composable stacks them in a column. It takes no parameters and
 * holds no state, and the preview function renders it unchanged.
 */
package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault

/**
 * Preview entry point for the design tool; it calls the card with no setup.
 */
@Preview
@Composable
fun PreviewSGPOnboardingBetExample() = SGPOnboardingBetExample()

/**
 * Draws one bet row as a full-width, fixed-height pill with a solid fill. The clip comes before
 * the background so the fill takes the rounded shape.
 */
@Composable
private fun SGPExampleBetItemView(text: String) {
    Box(
        Modifier
            .clip(RoundedCornerShape(ComposeDimens.unit))
            .background(ComposeColor.purpleHue2)
            .fillMaxWidth()
            .height(ComposeDimens.unit5)
    ) {
        // fillMaxSize makes the text span the whole pill, then wrapContentSize centres its
        // measured content inside that space, because its default alignment is centre.
        TextDefault(
            text = text,
            Modifier.fillMaxSize().wrapContentSize(),
            style = ComposeTextStyle.white_bally_thrill
        )
    }
}

/**
 * Draws the to-win row in the same tertiary colour as the outer card, so the 1 dp border is what
 * sets it apart. The border comes after the background so it draws on top, using the same corner
 * shape.
 */
@Composable
private fun SGPExampleToWinView(text: String) {
    Box(
        Modifier
            .clip(RoundedCornerShape(ComposeDimens.unit))
            .background(ComposeColor.tertiary)
            .border(1.dp, ComposeColor.purpleHue4, RoundedCornerShape(ComposeDimens.unit))
            .fillMaxWidth()
            .height(ComposeDimens.unit5)
    ) {
        // fillMaxWidth plus fillMaxHeight acts like fillMaxSize, so this text is centred the same
        // way as in the bet rows.
        TextDefault(
            text = text,
            Modifier.fillMaxWidth().fillMaxHeight().wrapContentSize(),
            style = ComposeTextStyle.white_bally_thrill
        )
    }
}

@Composable
fun SGPOnboardingBetExample() {
    Box(
        Modifier
            .clip(RoundedCornerShape(ComposeDimens.unit2))
            .background(ComposeColor.tertiary)
            .fillMaxWidth()
    ) {
        // Centring only affects the narrower children, the icons; the rows and title fill the
        // width anyway.
        Column(
            Modifier
                .padding(ComposeDimens.unit2),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title fills the width, so the text style decides where its text sits, not the
            // column's centring.
            TextDefault(
                text = stringResource(R.string.example_sgp_title),
                Modifier.fillMaxWidth().padding(bottom = ComposeDimens.unit2),
                style = ComposeTextStyle.white_11,
            )

            SGPExampleBetItemView(text = stringResource(R.string.example_sgp_bet_one))

            Image(
                painter = painterResource(id = R.drawable.ic_add),
                contentDescription = stringResource(R.string.sgp_plus_cont_desc),
                modifier = Modifier.padding(vertical = 6.dp)
            )

            SGPExampleBetItemView(text = stringResource(R.string.example_sgp_bet_two))

            Image(
                painter = painterResource(id = R.drawable.ic_add),
                contentDescription = stringResource(R.string.sgp_plus_cont_desc),
                modifier = Modifier.padding(vertical = 6.dp)
            )

            SGPExampleBetItemView(text = stringResource(R.string.example_sgp_bet_three))

            // The equals icon gets more vertical padding than the plus icons, which separates the
            // result row from the bets.
            Image(
                painter = painterResource(id = R.drawable.ic_equals),
                contentDescription = stringResource(R.string.sgp_equals_cont_desc),
                modifier = Modifier.padding(vertical = 9.5.dp)
            )

            SGPExampleToWinView(text = stringResource(R.string.example_sgp_to_win))
        }
    }
}
