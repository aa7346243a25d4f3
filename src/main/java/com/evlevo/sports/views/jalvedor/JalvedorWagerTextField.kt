/*
 * Provides a wager-type jalvedor text field, plus private helpers that render it with sample data.
 * The public composable passes every setting to BaseJalvedorTextField and fixes the type to WAGER.
 * The helpers seed a mock view model with a wager string, remember a focus requester and an
 * interaction source, and draw the field with a no-op change callback. Wager and free-bet flags
 * come from JalvedorTextFieldPreviewData.
 */
package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

import com.evlevo.sports.enums.jalvedor.JalvedorTextFieldType
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.model.previews.JalvedorTextFieldPreviewData

/**
 * Both sample renderers route through here; the defaults give an empty wager, no free bet offered
 * or applied, and an enabled field.
 */
@Composable
private fun BasePreviewJalvedorWagerTextField(
    wager: String = "",
    freeBetAvailable: Boolean = false,
    freeBetApplied: Boolean = false,
    isEnable: Boolean = true,
) {
    // The mock is not wrapped in remember, so a new one is built and seeded with the wager each
    // time this function recomposes.
    val model = MockIJalvedorViewModel().apply {
        setWager(wager)
    }
    // remember keeps one FocusRequester and one interaction source across recompositions, so the
    // field stays bound to the same instances.
    val requester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }

    // The empty onValueChange means edits are not reported back to anything here.
    JalvedorWagerTextField(
        viewModel = model,
        focusRequester = requester,
        interactionSource = interactionSource,
        freeBetAvailable = freeBetAvailable,
        freeBetApplied = freeBetApplied,
        isEnable = isEnable,
        onValueChange = {}
    )
}

@Composable
fun JalvedorWagerTextField(
    modifier: Modifier = Modifier,
    viewModel: IJalvedorViewModel,
    focusRequester: FocusRequester,
    interactionSource: MutableInteractionSource,
    freeBetAvailable: Boolean = false,
    freeBetApplied: Boolean = false,
    isEnable: Boolean = true,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // Fixes the field type to WAGER; every other setting is passed through unchanged to the shared
    // jalvedor field.
    BaseJalvedorTextField(
        modifier = modifier,
        textFieldType = JalvedorTextFieldType.WAGER,
        viewModel = viewModel,
        focusRequester = focusRequester,
        interactionSource = interactionSource,
        freeBetAvailable = freeBetAvailable,
        freeBetApplied = freeBetApplied,
        isEnable = isEnable,
        onValueChange = onValueChange
    )
}

@Composable
private fun PreviewJalvedorTextField(
    data: JalvedorTextFieldPreviewData,
) {
    // isEnable is not passed, so the field is always drawn enabled; the wager and both free-bet
    // flags come from data.
    BasePreviewJalvedorWagerTextField(
        wager = data.wager,
        freeBetAvailable = data.freeBetAvailable,
        freeBetApplied = data.freeBetApplied,
    )
}

/**
 * Renders exactly what PreviewJalvedorTextField renders; only the function name differs, and
 * isEnable keeps its default of true.
 */
@Composable
private fun PreviewFreeBetGroup(
    data: JalvedorTextFieldPreviewData,
) {
    BasePreviewJalvedorWagerTextField(
        wager = data.wager,
        freeBetAvailable = data.freeBetAvailable,
        freeBetApplied = data.freeBetApplied,
    )
}
