/*
 * Renders the returns variant of the shared Jalvedor text field by delegating to
 * BaseJalvedorTextField with the RETURNS type, passing the caller's view model, focus and
 * interaction objects through unchanged. Preview helpers seed a mock view model with a string and
 * feed it into the same composable.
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
 * Callers own focusRequester and interactionSource, so they should remember them across
 * recompositions, as the preview below does.
 */
@Composable
fun JalvedorReturnTextField(
    modifier: Modifier = Modifier,
    viewModel: IJalvedorViewModel,
    focusRequester: FocusRequester,
    interactionSource: MutableInteractionSource,
    isEnable: Boolean = true,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // The two positional false arguments bind to whichever BaseJalvedorTextField parameters follow
    // interactionSource, so reordering that signature silently changes their meaning here.
    BaseJalvedorTextField(
        modifier = modifier,
        textFieldType = JalvedorTextFieldType.RETURNS,
        viewModel = viewModel,
        focusRequester = focusRequester,
        interactionSource = interactionSource,
        false,
        false,
        isEnable = isEnable,
        onValueChange = onValueChange,
    )
}

@Composable
private fun PreviewJalvedorTextField(
    data: JalvedorTextFieldPreviewData,
) {
    // Only wager and isEnable are taken from the preview data.
    BasePreviewJalvedorReturnTextField(data.wager, data.isEnable)
}

@Composable
private fun BasePreviewJalvedorReturnTextField(
    wager: String = "",
    isEnable: Boolean = true,
) {
    val model = MockIJalvedorViewModel()
    // Seeds the mock through setReturn with the wager string before the field is composed.
    model.setReturn(wager)
    // remember keeps one instance across recompositions, so focus requests keep targeting the same
    // requester.
    val requester = remember { FocusRequester() }
    val interSource = remember { MutableInteractionSource() }

    // The empty onValueChange lambda drops every edit at this level.
    JalvedorReturnTextField(
        modifier = Modifier,
        viewModel = model,
        focusRequester = requester,
        interactionSource = interSource,
        isEnable = isEnable,
        onValueChange = {}
    )
}
