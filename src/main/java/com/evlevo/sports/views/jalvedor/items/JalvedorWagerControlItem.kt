/*
 * Builds the wager control panel: an optional horizontal strip of free bet rows, followed by an
 * incremental item and a number pad. The strip's visibility is local state that starts from
 * freeBetAvailable and is turned off by tapping any free bet row. The pad section depends on the
 * view model's focused text field instead, so it appears and disappears as focus changes. The two
 * previews share one builder that focuses the wager field so the pad is visible.
 */
package com.evlevo.sports.views.jalvedor.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.enums.jalvedor.JalvedorTextFieldType
import com.evlevo.sports.interfaces.jalvedor.IJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.views.jalvedor.NumberPadView
import com.evlevo.sports.views.jalvedor.rows.JalvedorFreeBetRow

@Composable
fun JalvedorWagerControlItem(
    modifier: Modifier = Modifier,
    action: IJalvedorAction,
    viewModel: IJalvedorViewModel,
    focusManager: FocusManager,
    freeBetAvailable: Boolean = false
) {
    val dimens = ComposeDimens
    // Seeded only on first composition, because remember has no key, so a later change to
    // freeBetAvailable does not show or hide the strip.
    val showFreeBet = remember {
        mutableStateOf(freeBetAvailable)
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimens.unit),
        horizontalAlignment = Alignment.Start
    ) {
        if (showFreeBet.value) {
            LazyRow(
                modifier = Modifier.padding(horizontal = dimens.unit),
                horizontalArrangement = Arrangement.spacedBy(dimens.unit)
            ) {
                // Always three free bet rows, and tapping any one of them sets the shared flag and
                // hides the whole strip.
                items(3) {
                    JalvedorFreeBetRow(
                        onClick = { showFreeBet.value = false }
                    )
                }
            }
        }

        // The number pad is only shown while a text field has focus
        if (viewModel.focusedTextField.collectAsState().value != null) {
            JalvedorIncrementalItem(viewModel = viewModel)
            NumberPadView(
                modifier = Modifier,
                action = action,
                viewModel = viewModel,
                focusManager = focusManager
            )
        }
    }
}

@Preview
@Composable
private fun PreviewJalvedorWagerControlItem() {
    BasePreviewJalvedorWagerControlItem(freeBetAvailable = false)
}

@Preview
@Composable
private fun PreviewFreeBetJalvedorWagerControlItem() {
    BasePreviewJalvedorWagerControlItem(freeBetAvailable = true)
}

@Composable
private fun BasePreviewJalvedorWagerControlItem(freeBetAvailable: Boolean) {
    val action = MockIJalvedorAction()
    val model = MockIJalvedorViewModel()
    // Without a focused field the previews would show only the optional strip, since the pad
    // section needs a non-null focused text field.
    model.changeFocusedTextField(JalvedorTextFieldType.WAGER)
    JalvedorWagerControlItem(
        modifier = Modifier.background(Color.White, RectangleShape),
        action = action,
        viewModel = model,
        focusManager = LocalFocusManager.current,
        freeBetAvailable = freeBetAvailable
    )
}
