/*
 * Renders the full jalvedor header in Compose: a gradient surface whose top row shows the
 * selection count, a title section and a dismiss control, with OddsAcceptanceView optionally shown
 * below it. FullJalvedorHeaderItem remembers a Boolean state and passes the same MutableState
 * object to JalvedorHeaderStartView, so whatever that view writes decides whether
 * OddsAcceptanceView appears. The count comes from the view model's flowSelections, and dismissal
 * goes from JalvedorHeaderDismissView through onDismiss to action.onHeaderDismiss.
 */
package com.evlevo.sports.views.jalvedor.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.interfaces.jalvedor.IJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.views.jalvedor.JalvedorHeaderDismissView
import com.evlevo.sports.views.jalvedor.JalvedorHeaderStartView
import com.evlevo.sports.views.jalvedor.OddsAcceptanceView

/**
 * Square badge of size unit5_5, filled with the primary color, that centers the given text; here
 * it shows the selection count.
 */
@Composable
private fun JalvedorHeaderCounterView(
    modifier: Modifier = Modifier,
    text: String
) {
    Box(
        modifier = modifier
            .size(ComposeDimens.unit5_5)
            .background(colorResource(id = R.color.primary), shape = RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        TextDefault(
            text = text,
            style = ComposeTextStyle.white_bally_thrill_extraBold_18
        )
    }
}

@Composable
private fun JalvedorHeaderView(
    viewModel: IJalvedorViewModel,
    displayOddsAcceptance: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    // collectAsState recomposes this row whenever the flow emits a new selection list, so three
    // selections make the badge read "3" and an empty list shows "0".
    val selections by viewModel.flowSelections.collectAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(ComposeDimens.unit),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        JalvedorHeaderCounterView(
            modifier = Modifier.padding(end = ComposeDimens.unit),
            text = "${selections.size}"
        )
        // The MutableState itself is passed, not its value, so the start view can change the flag
        // that FullJalvedorHeaderItem holds.
        JalvedorHeaderStartView(titleRes = R.string.jalvedor, displayOddsAcceptance = displayOddsAcceptance)
        JalvedorHeaderDismissView(viewModel = viewModel, onDismiss = onDismiss)
    }
}

@Composable
fun FullJalvedorHeaderItem(
    action: IJalvedorAction,
    viewModel: IJalvedorViewModel,
    previewOddsAcceptance: Boolean = false
) {
    // remember has no key, so previewOddsAcceptance only sets the starting value, and a later
    // change of that argument does not reset the flag.
    val displayOddsAcceptance = remember { mutableStateOf(previewOddsAcceptance) }

    Surface(
        modifier = Modifier.fillMaxSize(1f)
    ) {
        val brush = Brush.linearGradient(
            colors = listOf(
                Color.LightGray,
                ComposeColor.purpleHue5
            )
        )
        Column(
            modifier = Modifier.background(brush)
        ) {
            JalvedorHeaderView(
                viewModel = viewModel,
                displayOddsAcceptance = displayOddsAcceptance,
                onDismiss = { action.onHeaderDismiss() }
            )
            // Reading value here makes the column recompose when the flag changes, which adds or
            // removes OddsAcceptanceView.
            if (displayOddsAcceptance.value) {
                OddsAcceptanceView(action = action, viewModel = viewModel)
            }
        }
    }
}

@Preview
@Composable
private fun PreviewFullJalvedorHeaderItem() {
    val action = MockIJalvedorAction()
    val model = MockIJalvedorViewModel()
    Column(
        verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit)
    ) {
        FullJalvedorHeaderItem(action = action, viewModel = model)
        // The second header starts with the odds acceptance section open, so the preview stacks
        // the collapsed and expanded layouts.
        FullJalvedorHeaderItem(action = action, viewModel = model, previewOddsAcceptance = true)
    }
}

@Preview
@Composable
private fun PreviewLoggedInFullJalvedorHeaderItem() {
    val action = MockIJalvedorAction()
    // The mock is set up with updateLoginState and setBalance(1000.0) before it is passed in, so
    // the header is previewed with that model state.
    val model = MockIJalvedorViewModel().apply {
        updateLoginState()
        setBalance(1000.0)
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit)
    ) {
        FullJalvedorHeaderItem(action = action, viewModel = model)
    }
}
