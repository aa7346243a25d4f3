/*
 * Stateless purchase button: the caller supplies the finished label, the isProcessing flag and the
 * click callback, and this composable only lays them out in a padded full-width row around a
 * TextProcessButton. The four previews cover a plain one-line label and a two-line free-bet label,
 * each with isProcessing false and true.
 */
package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.views.custom.TextProcessButton

@Composable
fun JalvedorPurchaseButtonView(
    text: String,
    isProcessing: Boolean = false,
    action: () -> Unit
) {
    // The row's vertical padding (unit0_5) adds to the button's own vertical padding (unit), so
    // each side gets unit0_5 plus unit.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(
                horizontal = ComposeDimens.unit,
                vertical = ComposeDimens.unit0_5
            )
    ) {
        // isProcessing and text are passed through unchanged, and each click invokes the caller's
        // action once.
        TextProcessButton(
            modifier = Modifier.padding(vertical = ComposeDimens.unit),
            isProcessing = isProcessing,
            text = text,
            textStyle = ComposeTextStyle.default_button_white,
            onClick = { action.invoke() }
        )
    }
}

/**
 * Idle state with a one-line label; isProcessing takes its false default.
 */
@Preview
@Composable
private fun PreviewJalvedorPurchaseButtonView() {
    JalvedorPurchaseButtonView(
        text = "Place bets $0.00",
        action = {}
    )
}

/**
 * Same one-line label with isProcessing set to true.
 */
@Preview
@Composable
private fun PreviewJalvedorPurchaseButtonViewProcessing() {
    JalvedorPurchaseButtonView(
        text = "Place bets $0.00",
        isProcessing = true,
        action = {}
    )
}

/**
 * Two-line label: the embedded newline checks how the button lays out a second line of free-bet
 * detail.
 */
@Preview
@Composable
private fun PreviewJalvedorPurchaseFreebetButtonView() {
    JalvedorPurchaseButtonView(
        text = "PLACE BETS $30.00\n(Includes $30.00 in Free Bets)",
        action = {}
    )
}

/**
 * Two-line free-bet label with isProcessing set to true.
 */
@Preview
@Composable
private fun PreviewJalvedorPurchaseFreebetButtonViewProcessing() {
    JalvedorPurchaseButtonView(
        text = "PLACE BETS $30.00\n(Includes $30.00 in Free Bets)",
        isProcessing = true,
        action = {}
    )
}
