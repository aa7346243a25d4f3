/*
 * Builds a bottom panel for a single jalvedor row: a header, a divider, the row itself, an
 * optional free-bet row, an incremental item, a number pad and a purchase button, stacked in one
 * column. Focus drives what appears. The view model's focused text field and the Compose focus of
 * the wager and returns interaction sources together decide whether the number pad is shown. The
 * free-bet row needs the pad to be visible and must not have been dismissed by a tap. The private
 * previews feed mock action and view model objects through a shared helper to render several of
 * these states.
 */
package com.evlevo.sports.views.jalvedor.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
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
import com.evlevo.sports.views.jalvedor.JalvedorPurchaseButton
import com.evlevo.sports.views.jalvedor.NumberPadView
import com.evlevo.sports.views.jalvedor.items.JalvedorIncrementalItem
import com.evlevo.sports.views.jalvedor.items.QuickJalvedorHeaderItem
import com.evlevo.sports.views.jalvedor.rows.JalvedorFreeBetRow
import com.evlevo.sports.views.jalvedor.rows.QuickJalvedorRow

/**
 * freeBetAvailable only seeds the free-bet row's visibility on first composition, while
 * freeBetApplied is passed straight through to the row.
 */
@Composable
fun QuickJalvedorLayout(
    action: IJalvedorAction,
    viewModel: IJalvedorViewModel,
    freeBetAvailable: Boolean = false,
    freeBetApplied: Boolean = false
) {
    val focusManager = LocalFocusManager.current
    // Remembered so that QuickJalvedorRow receives the same requester instance on every
    // recomposition.
    val focusRequester = remember { FocusRequester() }

    val wagerFocusInteractionSource = remember { MutableInteractionSource() }
    val returnsFocusInteractionSource = remember { MutableInteractionSource() }

    // Rebuilt on every recomposition, but the interaction sources inside are remembered, so
    // QuickJalvedorRow keeps receiving the same instances that the focus checks above read.
    val interactionSources = listOf(
        Pair(JalvedorTextFieldType.WAGER, wagerFocusInteractionSource),
        Pair(JalvedorTextFieldType.RETURNS, returnsFocusInteractionSource)
    )

    // Remembered without a key, so later changes to freeBetAvailable do not reset it, and once
    // dismissed the row stays hidden while this layout remains in composition.
    val isFreeBetVisible = remember { mutableStateOf(freeBetAvailable) }
    // A null value means the view model tracks no focused field; non-null alone is enough to open
    // the number pad.
    val focusedTextField by viewModel.focusedTextField.collectAsState()
    // The number pad shows while any jalvedor text field is focused
    val isNumberPadVisible =
        focusedTextField != null || wagerFocusInteractionSource.collectIsFocusedAsState().value ||
                returnsFocusInteractionSource.collectIsFocusedAsState().value

    // Only the top corners are rounded, with zero radius at the bottom, so the white background is
    // clipped to that shape.
    Column(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(ComposeDimens.unit2, ComposeDimens.unit2, 0.dp, 0.dp))
            .background(Color.White)
            .padding(bottom = ComposeDimens.unit)
    ) {
        QuickJalvedorHeaderItem(action, viewModel)

        Divider(color = colorResource(R.color.purpleHue4))

        // The layout always shows exactly one row, at position 0, with its odds state fixed at
        // NO_CHANGE.
        QuickJalvedorRow(
            action,
            viewModel,
            focusRequester,
            interactionSources,
            position = 0,
            oddsState = OddsState.NO_CHANGE,
            freeBetAvailable = freeBetAvailable,
            freeBetApplied = freeBetApplied
        )

        // For example, with freeBetAvailable true and nothing focused the row is hidden; focusing
        // the wager field shows it; tapping it sets the flag false, so it stays hidden even while
        // the pad remains open.
        if (isNumberPadVisible && isFreeBetVisible.value) {
            JalvedorFreeBetRow(
                modifier = Modifier.padding(top = ComposeDimens.unit),
                onClick = {
                    isFreeBetVisible.value = false
                }
            )
        }

        JalvedorIncrementalItem(Modifier.padding(top = ComposeDimens.unit), viewModel)

        if (isNumberPadVisible) {
            NumberPadView(Modifier.padding(top = ComposeDimens.unit), action, viewModel, focusManager)
        }

        // Rendered regardless of focus, below the pad when it is visible.
        JalvedorPurchaseButton(
            modifier = Modifier.padding(top = ComposeDimens.unit)
                .padding(bottom = ComposeDimens.unit1_5),
            action,
            viewModel
        )

    }

}

@Composable
@Preview
private fun PreviewQuickJalvedorLayoutError() {
    PreviewBaseQuickJalvedorLayout(error = JalvedorRowError.MIN_WAGER)
}

private @Composable
/**
 * Shared preview setup: it records the given row error on the mock and, when previewNumberPad is
 * set, marks WAGER as focused.
 */
fun PreviewBaseQuickJalvedorLayout(
    freeBetAvailable: Boolean = false,
    error: JalvedorRowError? = null,
    previewNumberPad: Boolean = false
) {
    val action = MockIJalvedorAction()
    val model = MockIJalvedorViewModel().apply {
        addRowError(error)
        if (previewNumberPad) {
            // This makes focusedTextField non-null, which opens the number pad in a static preview
            // where no real focus event happens.
            changeFocusedTextField(JalvedorTextFieldType.WAGER)
        }
    }
    QuickJalvedorLayout(action, model, freeBetAvailable)
}

@Composable
@Preview
private fun PreviewQuickJalvedorLayout() {
    PreviewBaseQuickJalvedorLayout()
}

@Composable
@Preview
private fun PreviewQuickJalvedorLayoutFreeBetAvailable() {
    PreviewBaseQuickJalvedorLayout(freeBetAvailable = true)
}

@Composable
@Preview
private fun PreviewQuickJalvedorLayoutFreeBetApplied() {
    // Passing freeBetAvailable and previewNumberPad together is what makes the free-bet row
    // visible, because it appears only while the pad is open.
    PreviewBaseQuickJalvedorLayout(freeBetAvailable = true, previewNumberPad = true)
}
