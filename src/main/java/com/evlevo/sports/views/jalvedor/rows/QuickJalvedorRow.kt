/*
 * Renders one jalvedor row in Compose and previews it in several odds states and with a row error.
 * Each preview builds a mock action and view model, registers an optional row error on the mock,
 * remembers a focus requester and one interaction source per text-field type, then calls
 * QuickJalvedorRow at position 0. The row always shows the info view, shows the wager item only
 * while odds are not closed, and passes its position both to the swipe delete callback and to the
 * wager item.
 */
package com.evlevo.sports.views.jalvedor.rows

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evlevo.models.enums.OddsState
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.enums.jalvedor.JalvedorRowError
import com.evlevo.sports.enums.jalvedor.JalvedorTextFieldType
import com.evlevo.sports.interfaces.jalvedor.IJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.views.jalvedor.JalvedorInfoView
import com.evlevo.sports.views.jalvedor.SwipeableView
import com.evlevo.sports.views.jalvedor.items.JalvedorWagerItem
import com.evlevo.sports.views.jalvedor.spacing

@Composable
private fun BasePreviewQuickJalvedorRow(
    oddsState: OddsState = OddsState.NO_CHANGE,
    jalvedorRowError: JalvedorRowError? = null
) {
    val action = MockIJalvedorAction()
    val jalvedorViewModel = MockIJalvedorViewModel()

    // The row error is registered before QuickJalvedorRow is called, so the row reads it from the
    // view model rather than from a parameter.
    jalvedorViewModel.addRowError(jalvedorRowError)

    // remember keeps the same focus requester and interaction sources across recompositions, so
    // focus and press state are not lost when the preview recomposes.
    val focusRequester = remember { FocusRequester() }
    val wagerInteractionSource = remember { MutableInteractionSource() }
    val returnsInteractionSource = remember { MutableInteractionSource() }

    // Each text-field type is paired with its own interaction source, and the wager item receives
    // the whole list.
    val interactionSources = listOf(
        JalvedorTextFieldType.WAGER to wagerInteractionSource,
        JalvedorTextFieldType.RETURNS to returnsInteractionSource
    )

    // Arguments are positional: row position 0, the chosen odds state, and free bet neither
    // available nor applied.
    QuickJalvedorRow(action, jalvedorViewModel, focusRequester, interactionSources,0, oddsState, false, false)
}

@Preview(showBackground = true, backgroundColor = 0xFF0A0034)
@Composable
private fun PreviewQuickJalvedorRow() {
    // Positional arguments are the modifier, the vertical arrangement from spacing(), and start
    // alignment.
    Column(
        Modifier,
        spacing(),
        Alignment.Start
    ) {
        BasePreviewQuickJalvedorRow()
        BasePreviewQuickJalvedorRow(oddsState = OddsState.SUSPENDED)
        // With CLOSED odds this row shows only the info view and divider, because the wager item
        // is skipped.
        BasePreviewQuickJalvedorRow(oddsState = OddsState.CLOSED)
    }
}

@Preview(showBackground = true, backgroundColor = 0xFF0A0034)
@Composable
private fun PreviewQuickJalvedorRowError() {
    Column(
        Modifier,
        spacing(),
        Alignment.Start
    ) {
        // The odds state stays at NO_CHANGE here, so the wager item is shown alongside the
        // MIN_WAGER error.
        BasePreviewQuickJalvedorRow(jalvedorRowError = JalvedorRowError.MIN_WAGER)
    }
}
/**
 * One jalvedor row: info, optional wager entry and a divider. The swipeable part holds the info and
 * wager items, while the divider sits outside it and stays put during a swipe.
 */
@Composable
fun QuickJalvedorRow(
    action: IJalvedorAction,
    viewModel: IJalvedorViewModel,
    focusRequester: FocusRequester,
    interactionSources: List<Pair<JalvedorTextFieldType, MutableInteractionSource>>,
    position: Int,
    oddsState: OddsState = OddsState.NO_CHANGE,
    freeBetAvailable: Boolean = false,
    freeBetApplied: Boolean = false
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // Swiping removes the bet at this row's position, so position must match the row's index
        // in the jalvedor list at the time of the swipe.
        SwipeableView(
            onDelete = {
                action.onRemoveBet(position)
            },
        )
        {
            JalvedorInfoView(action = action, viewModel = viewModel, oddsState = oddsState)
            // Only CLOSED hides the wager entry; SUSPENDED still shows it, and the odds state is
            // passed on to the item.
            if (oddsState != OddsState.CLOSED) {
                // The padding sets only the bottom edge, to ComposeDimens.unit, leaving start, top
                // and end at zero.
                JalvedorWagerItem(
                    modifier = Modifier.padding(0.dp, 0.dp, 0.dp, ComposeDimens.unit),
                    rowPosition = position,
                    viewModel = viewModel,
                    focusRequester = focusRequester,
                    interactionSources = interactionSources,
                    oddsState = oddsState,
                    freeBetAvailable = freeBetAvailable,
                    freeBetApplied = freeBetApplied
                )
            }
        }
        // The divider colour comes from the purpleHue4 resource.
        Divider(
            color = colorResource(R.color.purpleHue4)
        )
    }
}
