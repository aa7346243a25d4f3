/*
 * Renders a header column with a bold title above a tappable label that toggles a boolean state
 * owned by the caller. The label's text follows that state, and tapping it inverts the state. A
 * preview shows one header in each state.
 */
package com.evlevo.sports.views.jalvedor

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault

/**
 * The state object itself is passed in, so the click writes straight to the caller's state, and
 * reading value here recomposes this view when it changes.
 */
@Composable
fun JalvedorHeaderStartView(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    displayOddsAcceptance: MutableState<Boolean>
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        TextDefault(
            text = stringResource(id = titleRes),
            style = ComposeTextStyle.bally_thrill_bold_18
        )
        TextDefault(
            text = stringResource(
                if (displayOddsAcceptance.value) {
                    R.string.done
                } else {
                    R.string.edit
                }
            ),
            modifier = Modifier.clickable(
                onClick = {
                    displayOddsAcceptance.value = !displayOddsAcceptance.value
                },
                indication = null,
                interactionSource = remember { MutableInteractionSource() }
            ),
            style = ComposeTextStyle.primary_medium_14
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewJalvedorHeaderStartView() {
    // Both preview instances share this white background modifier.
    val modifier = Modifier.background(Color.White, RectangleShape)
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = spacing()
    ) {
        // This instance starts false, so it previews the edit label.
        JalvedorHeaderStartView(
            modifier = modifier,
            titleRes = R.string.quick_bet,
            displayOddsAcceptance = remember { mutableStateOf(false) }
        )
        // This instance starts true, so it previews the done label.
        JalvedorHeaderStartView(
            modifier = modifier,
            titleRes = R.string.jalvedor,
            displayOddsAcceptance = remember { mutableStateOf(true) }
        )
    }
}
