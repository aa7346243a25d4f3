/*
 * Shows a full-width button whose label puts the view model's balance, passed through to2dp, into
 * the place_bets_for_x string resource, and calls action.onPurchase() when tapped. The label
 * follows the balance flow, so the text changes whenever the view model emits a new balance.
 */
package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.interfaces.jalvedor.IJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.util.extensions.CurrencyExtensions
import com.evlevo.sports.views.custom.TextButton

@Composable
fun JalvedorPurchaseButton(
    modifier: Modifier = Modifier,
    action: IJalvedorAction,
    viewModel: IJalvedorViewModel
) {
    // collectAsState subscribes to viewModel.balance during composition, so each emitted balance
    // recomposes this call and rebuilds the label. Horizontal and vertical padding are chained
    // separately, both using ComposeDimens.unit.
    TextButton(
        text = stringResource(
            R.string.place_bets_for_x,
            with(CurrencyExtensions) { (viewModel.balance.collectAsState().value).to2dp() }
        ),
        modifier = modifier.fillMaxWidth().padding(horizontal = ComposeDimens.unit).padding(vertical = ComposeDimens.unit),
        0,
        style = ComposeTextStyle.default_button_white,
        onClick = { action.onPurchase() },
        backgroundColorResourceId = R.color.primary
    )
}

/**
 * Design-time preview only; it is private, so nothing else in the app can call it.
 */
@Preview
@Composable
private fun PreviewJalvedorPurchaseButton() {
    // Mock implementations let the preview render without a live jalvedor.
    val action = MockIJalvedorAction()
    val model = MockIJalvedorViewModel()
    // Arguments are positional, in declared order: modifier, action, viewModel.
    JalvedorPurchaseButton(Modifier, action, model)
}
