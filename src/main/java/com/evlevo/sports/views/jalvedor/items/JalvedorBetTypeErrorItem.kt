/*
 * Draws a full-screen white error view for a failed bet request, centred vertically. It shows a
 * warning icon, an uppercased title and a message, then two full-width buttons. Both buttons only
 * forward their clicks to the given IJalvedorBetTypeErrorAction, one to onRefresh and one to
 * onClear, so all recovery behaviour lives in that implementation.
 */
package com.evlevo.sports.views.jalvedor.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.interfaces.jalvedor.IJalvedorBetTypeErrorAction
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorBetTypeErrorAction
import com.evlevo.sports.views.custom.TextButton
import androidx.compose.ui.graphics.Color

/**
 * Uses the mock action so the preview renders without a real handler behind the buttons.
 */
@Composable
private fun PreviewJalvedorBetTypeErrorItem() {
    JalvedorBetTypeErrorItem(action = MockIJalvedorBetTypeErrorAction())
}

@Composable
fun JalvedorBetTypeErrorItem(action: IJalvedorBetTypeErrorAction) {
    // Local shorthand for the shared text style object; every style used below is read through it.
    val TextStyle =ComposeTextStyle
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Center
    ) {
        // Centres the icon and both texts horizontally, and its bottom padding keeps them apart
        // from the buttons.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = ComposeDimens.unit3)
                .padding(bottom = ComposeDimens.unit4),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The error string doubles as the accessibility label for the icon.
            Image(painter = painterResource(R.drawable.ic_warning),
                contentDescription = stringResource(R.string.error),
                Modifier
                    .padding(bottom = ComposeDimens.unit2)
                    .size(ComposeDimens.unit7_5)
            )
            // Kotlin's uppercase() is locale-invariant, so the title's casing does not depend on
            // the device language.
            val title = stringResource(R.string.place_bet_request_fail_error_title).uppercase()
            TextDefault(text = title,
                Modifier.padding(bottom = ComposeDimens.unit),
                style = TextStyle.bally_thrill_extraBold_22
            )
            TextDefault(
                text = stringResource(R.string.place_bet_request_fail_error_message),
                style = TextStyle.default_16
            )
        }
        // The padding is applied before width and height here, so the unit6 height excludes the
        // bottom gap that separates this button from the one below. The bound reference
        // action::onRefresh calls onRefresh on the action passed in.
        TextButton(
            text = stringResource(R.string.refresh_jalvedor),
            modifier = Modifier
                .padding(horizontal = ComposeDimens.unit)
                .padding(bottom = ComposeDimens.unit2)
                .fillMaxWidth()
                .height(ComposeDimens.unit6),
            buttonType = 0,
            onClick = action::onRefresh,
            textColor = R.color.primary,
            textStyle = TextStyle.default_button_white,
            enabled = true
        )
        // Here the padding follows the size modifiers, so the horizontal inset is taken inside the
        // full-width, unit6-high box. No bottom gap is added, and no text colour is passed, unlike
        // the refresh button.
        TextButton(
            text = stringResource(R.string.clear_jalvedor),
            modifier = Modifier
                .fillMaxWidth()
                .height(ComposeDimens.unit6)
                .padding(horizontal = ComposeDimens.unit),
            buttonType = 1,
            onClick = action::onClear,
            textStyle = TextStyle.default_button,
            enabled = true
        )
    }
}
