/*
 * Renders one straight bet row of the jalvedor as a swipeable container that stacks an info view,
 * the wager inputs, the wager controls and a divider, and adds previews that drive it with mock
 * action and view model objects. StraightJalvedorRow keeps its focus requester and interaction
 * sources across recompositions and passes them to JalvedorWagerItem, while action and viewModel
 * go to every child item. The position argument links the swipe removal callback and the wager
 * item to the same bet. All previews go through one helper that fixes position at 0 and changes
 * only the free-bet and number-pad flags.
 */
package com.evlevo.sports.views.jalvedor.rows

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview

import com.evlevo.models.enums.OddsState
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.enums.jalvedor.JalvedorTextFieldType
import com.evlevo.sports.interfaces.jalvedor.IJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.views.jalvedor.JalvedorInfoView
import com.evlevo.sports.views.jalvedor.SwipeableView
import com.evlevo.sports.views.jalvedor.spacing
import com.evlevo.sports.views.jalvedor.items.JalvedorWagerControlItem
import com.evlevo.sports.views.jalvedor.items.JalvedorWagerItem

/**
 * Builds the row with new mock objects on each call, because nothing here is remembered, and
 * always passes position 0.
 */
@Composable
private fun BasePreviewStraightJalvedorRow(
    focusManager: FocusManager,
    freeBetAvailable: Boolean = false,
    freeBetApplied: Boolean = false,
    previewNumberPad: Boolean = false
) {
    // Created directly in the composable, so every recomposition of a preview gets fresh mock
    // instances.
    val mockAction = MockIJalvedorAction()
    val mockViewModel = MockIJalvedorViewModel()

    StraightJalvedorRow(
        action = mockAction,
        viewModel = mockViewModel,
        focusManager = focusManager,
        position = 0,
        freeBetAvailable = freeBetAvailable,
        freeBetApplied = freeBetApplied,
        previewNumberPad = previewNumberPad
    )
}

/**
 * Shows the two free-bet states one above the other: available but not applied, then applied with
 * availability left at its default of false.
 */
@Preview
@Composable
private fun PreviewFreeBetStraightJalvedorRow() {
    val focusManager = LocalFocusManager.current

    Column(
        verticalArrangement = spacing(ComposeDimens),
        horizontalAlignment = Alignment.Start
    ) {
        //free bet available
        BasePreviewStraightJalvedorRow(focusManager, freeBetAvailable = true, previewNumberPad = true)

        //free bet applied
        BasePreviewStraightJalvedorRow(focusManager, freeBetApplied = true, previewNumberPad = true)
    }
}

/**
 * Shows the plain row with all flags at their defaults, then the same row with only
 * previewNumberPad set to true.
 */
@Preview
@Composable
private fun PreviewStraightJalvedorRow() {
    val focusManager = LocalFocusManager.current

    Column(
        verticalArrangement = spacing(ComposeDimens),
        horizontalAlignment = Alignment.Start
    ) {
        BasePreviewStraightJalvedorRow(focusManager)
        BasePreviewStraightJalvedorRow(focusManager, previewNumberPad = true)
    }
}

@Composable
fun StraightJalvedorRow(
    action: IJalvedorAction,
    viewModel: IJalvedorViewModel,
    focusManager: FocusManager,
    position: Int,
    freeBetAvailable: Boolean = false,
    freeBetApplied: Boolean = false,
    previewNumberPad: Boolean = false
) {
    // Remembered so the same FocusRequester survives recomposition; a new one each pass would
    // detach whatever field JalvedorWagerItem bound it to.
    val returnsFocusRequester = remember { FocusRequester() }
    // The wager and returns fields each get their own source, so press and focus interactions from
    // one field are not reported for the other.
    val wagerInputInteractionSource = remember { MutableInteractionSource() }
    val returnsInputInteractionSource = remember { MutableInteractionSource() }

    // The list is rebuilt on each recomposition, but it holds the remembered sources, so each
    // field type stays paired with the same source object.
    val inputsAndInteractionSources = listOf(
        JalvedorTextFieldType.WAGER to wagerInputInteractionSource,
        JalvedorTextFieldType.RETURNS to returnsInputInteractionSource,
    )

    // Swiping the row removes the bet at this position, so position must match the bet's current
    // index in the jalvedor.
    SwipeableView(
        { action.onRemoveBet(position) }
    ) {
        // Placed first in the swipeable content, so it sits above the wager inputs.
        JalvedorInfoView(action, viewModel)
        // Odds state is always NO_CHANGE here, so this row never passes an odds movement to the
        // wager item.
        JalvedorWagerItem(
            modifier = Modifier.padding(top = ComposeDimens.unit),
            rowPosition = position,
            viewModel = viewModel,
            focusRequester = returnsFocusRequester,
            interactionSources = inputsAndInteractionSources,
            oddsState = OddsState.NO_CHANGE,
            freeBetAvailable = freeBetAvailable,
            freeBetApplied = freeBetApplied
        )

        // Gets the shared FocusManager instead of the row's FocusRequester, and receives only the
        // availability flag, not freeBetApplied.
        JalvedorWagerControlItem(
            modifier = Modifier.padding(top = ComposeDimens.unit),
            action = action,
            viewModel = viewModel,
            focusManager = focusManager,
            freeBetAvailable = freeBetAvailable
        )

        // Uses the same top padding as the items above it, which keeps the spacing between
        // elements of the row even.
        Divider(
            modifier = Modifier.padding(top = ComposeDimens.unit),
            color = colorResource(id = R.color.purpleHue4)
        )
    }
}
