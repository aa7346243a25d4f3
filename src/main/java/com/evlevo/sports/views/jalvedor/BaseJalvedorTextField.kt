/*
 * Draws a bordered input box for the wager or the returns amount of a bet, and a badge in place of
 * the wager box once a free bet is applied. The entry point picks the badge or the full field, and
 * the field reads its text from a view model state flow picked by the field type. Edits go out
 * only through the caller's onValueChange, and focus changes and clear taps go straight to the
 * view model. The focus requester and the interaction source come from the caller, so it can move
 * focus and watch it. The private preview helpers build a mock view model and feed preview data
 * into the entry point.
 */
package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.enums.jalvedor.JalvedorTextFieldState
import com.evlevo.sports.enums.jalvedor.JalvedorTextFieldType
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.model.previews.JalvedorTextFieldPreviewData
import androidx.compose.ui.graphics.Color

/**
 * Only a wager field with a free bet applied shows the badge; in that case the focus requester,
 * interaction source, view model and onValueChange are not used at all.
 */
@Composable
fun BaseJalvedorTextField(
    modifier: Modifier = Modifier,
    textFieldType: JalvedorTextFieldType,
    viewModel: IJalvedorViewModel,
    focusRequester: FocusRequester,
    interactionSource: MutableInteractionSource,
    freeBetAvailable: Boolean = false,
    freeBetApplied: Boolean = false,
    isEnable: Boolean = true,
    onValueChange: (TextFieldValue) -> Unit
) {
    // For example, a returns field with freeBetApplied = true still takes the else branch and
    // draws the full field.
    if (textFieldType == JalvedorTextFieldType.WAGER && freeBetApplied) {
        FreeBetAppliedView(
            modifier = modifier
        )
    } else {
        BaseJalvedorView(
            modifier = modifier,
            textFieldType = textFieldType,
            viewModel = viewModel,
            focusRequester = focusRequester,
            interactionSource = interactionSource,
            freeBetAvailable = freeBetAvailable,
            isEnable = isEnable,
            onValueChange = onValueChange
        )
    }
}

/**
 * The caller's focusRequester must be the one it uses to move focus, because both the surface tap
 * and the inner text field are tied to it.
 */
@Composable
fun BaseJalvedorView(
    modifier: Modifier,
    textFieldType: JalvedorTextFieldType,
    viewModel: IJalvedorViewModel,
    focusRequester: FocusRequester,
    interactionSource: MutableInteractionSource,
    freeBetAvailable: Boolean = false,
    isEnable: Boolean,
    onValueChange: (TextFieldValue) -> Unit
) {
    // collectAsState subscribes to the state flow, so the field recomposes whenever the view model
    // publishes a new wager or returns string.
    val textFieldText = when (textFieldType) {
        JalvedorTextFieldType.WAGER -> viewModel.wagerString.collectAsState().value
        JalvedorTextFieldType.RETURNS -> viewModel.returnString.collectAsState().value
    }
    // A disabled field shows an empty string whatever the view model holds, which also brings back
    // the placeholder and hides the clear button.
    val currentTextFieldState = if (isEnable) {
        textFieldText
    } else {
        ""
    }

    val borderWidth = 2.dp
    // Focus is read from the shared interaction source, which the inner BasicTextField reports
    // into, so the border follows the real text field focus.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The order of the branches matters: a focused field shows FOCUSED even when it is disabled,
    // and SUSPENDED applies only to unfocused disabled fields.
    val state = when {
        isFocused -> JalvedorTextFieldState.FOCUSED
        !isEnable -> JalvedorTextFieldState.SUSPENDED
        else -> JalvedorTextFieldState.UNFOCUSED
    }

    // The remembered source keeps the surface's click handling stable across recompositions and
    // apart from the focus source passed in.
    val clickInteractionSource = remember {
        MutableInteractionSource()
    }

    // Tapping anywhere on the surface requests focus for the inner text field without a ripple, so
    // the label and padding area act as part of the input.
    BaseTextFieldSurface(
        modifier = modifier.clickable(
            interactionSource = clickInteractionSource,
            indication = null
        ) {
            focusRequester.requestFocus()
        },
        backgroundColour = Color.White,
        border = BorderStroke(
            width = borderWidth,
            color = colorResource(state.borderColour)
        )
    ) {
        // Children are placed with constraint references and not in stacking order, so the text
        // field and the placeholder share the same spot below the label.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = ComposeDimens.unit)
        ) {
            val (
                text,
                textField,
                placeholder,
                clearButton,
                freeBet
            ) = createRefs()

            // The label text comes from the field type's string resource and is dimmed while the
            // field is disabled.
            TextDefault(
                text = stringResource(id = textFieldType.stringRes),
                modifier = Modifier
                    .constrainAs(text) {
                        top.linkTo(parent.top, ComposeDimens.unit)
                        start.linkTo(parent.start)
                    },
                maxLines = 1,
                textStyle = ComposeTextStyle.default_medium_11.copy(
                    color = colorResource(
                        if (isEnable) R.color.purpleHue1 else R.color.purpleHue4
                    )
                )
            )

            // The placeholder shows only while there is no text and no focus, so it disappears as
            // soon as the field gains focus.
            if (currentTextFieldState.isEmpty() && !isFocused) {
                TextDefault(
                    text = stringResource(id = R.string.wager_placeholder),
                    modifier = Modifier
                        .constrainAs(placeholder) {
                            linkTo(
                                top = text.bottom,
                                bottom = parent.bottom,
                                bottomMargin = ComposeDimens.unit
                            )
                            start.linkTo(parent.start)
                        },
                    textStyle = ComposeTextStyle.purpleHue3.copy(
                        color = if (isEnable) {
                            ComposeColor.textFieldHint
                        } else {
                            colorResource(R.color.purpleHue4)
                        }
                    )
                )
            }

            // With null given as the text input service, focusing the field starts no platform
            // input session, so no soft keyboard opens, while focus and the cursor still work.
            CompositionLocalProvider(LocalTextInputService provides null) {
                // The value is rebuilt from the state string on every recomposition with the
                // selection at the end, so the cursor stays pinned after the last character. For
                // "12.5" the selection is TextRange(4).
                BasicTextField(
                    value = TextFieldValue(
                        text = currentTextFieldState,
                        selection = TextRange(currentTextFieldState.length)
                    ),
                    onValueChange = { textFieldValue ->
                        onValueChange(textFieldValue)
                    },
                    modifier = Modifier
                        .constrainAs(textField) {
                            // The text field sits vertically between the label's bottom and the
                            // parent's bottom, at the same spot as the placeholder.
                            linkTo(
                                top = text.bottom,
                                bottom = parent.bottom,
                                bottomMargin = ComposeDimens.unit
                            )
                            // A bias of 0 keeps the text left aligned in the space that ends at
                            // the clear button.
                            linkTo(
                                start = parent.start,
                                end = clearButton.start,
                                bias = 0f
                            )
                            // fillToConstraints makes the field as wide as the space between the
                            // parent start and the clear button.
                            width = Dimension.fillToConstraints
                        }
                        .focusRequester(focusRequester)
                        .onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                // Only gaining focus is reported, so the view model learns which
                                // field is active but is not told when focus leaves.
                                viewModel.changeFocusedTextField(textFieldType)
                            }
                        },
                    enabled = isEnable,
                    textStyle = ComposeTextStyle.purpleHue3,
                    singleLine = true,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(
                        colorResource(R.color.purpleHue1)
                    )
                )
            }

            // The clear button appears only when there is text to show, and a disabled field never
            // has any.
            if (currentTextFieldState.isNotEmpty()) {
                Image(
                    painter = painterResource(R.drawable.ic_cross),
                    contentDescription = stringResource(id = R.string.wager_clear_button_text),
                    modifier = Modifier
                        .constrainAs(clearButton) {
                            // centerTo sets all four sides, and the end link below then overrides
                            // the end so the icon sits at the right edge.
                            centerTo(parent)
                            // When the free bet badge is shown, the icon sits half a unit before
                            // the badge and not at the parent edge.
                            if (textFieldType == JalvedorTextFieldType.WAGER && freeBetAvailable) {
                                end.linkTo(freeBet.start, ComposeDimens.unit0_5)
                            } else {
                                end.linkTo(parent.end, ComposeDimens.unit)
                            }
                        }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Clearing calls the view model's wager clear on both field types.
                            viewModel.clearWager()
                        }
                )
            }

            // The badge is added only to a wager field with a free bet available, the same test
            // the clear button uses for its end link.
            if (textFieldType == JalvedorTextFieldType.WAGER && freeBetAvailable) {
                FreeBetAvailableView(
                    Modifier
                        .constrainAs(freeBet) {
                            linkTo(parent.top, parent.bottom)
                            // The end margin equals the border width, so the full-height badge
                            // stays inside the 2.dp border.
                            end.linkTo(parent.end, borderWidth)
                            height = Dimension.fillToConstraints
                        }
                )
            }
        }
    }
}

/**
 * Wraps the entry point with a fresh mock view model and a no-op onValueChange, so previews show
 * fixed state that does not react to typing.
 */
@Composable
private fun BasePreviewJalvedorTextField(
    textFieldType: JalvedorTextFieldType,
    wager: String = "",
    freeBetAvailable: Boolean = false,
    freeBetApplied: Boolean = false,
    isEnable: Boolean = true
) {
    // The mock is created and seeded on each composition and is not remembered, so each
    // recomposition starts from the given wager.
    val viewModel = MockIJalvedorViewModel()
    viewModel.setWager(wager)

    val focusRequester = remember {
        FocusRequester()
    }

    val interactionSource = remember {
        MutableInteractionSource()
    }

    BaseJalvedorTextField(
        modifier = Modifier,
        textFieldType = textFieldType,
        viewModel = viewModel,
        focusRequester = focusRequester,
        interactionSource = interactionSource,
        freeBetAvailable = freeBetAvailable,
        freeBetApplied = freeBetApplied,
        isEnable = isEnable,
        onValueChange = {

        }
    )
}

/**
 * isEnable is not passed, so this preview always draws the enabled field.
 */
@Composable
private fun PreviewJalvedorTextField(
    data: JalvedorTextFieldPreviewData
) {
    BasePreviewJalvedorTextField(
        textFieldType = data.textFieldType,
        wager = data.wager,
        freeBetAvailable = data.freeBetAvailable,
        freeBetApplied = data.freeBetApplied
    )
}

/**
 * Forwards the same fields as the single preview helper, so both helpers produce the same output
 * for the same data.
 */
@Composable
private fun PreviewFreeBetGroup(
    data: JalvedorTextFieldPreviewData
) {
    BasePreviewJalvedorTextField(
        textFieldType = data.textFieldType,
        wager = data.wager,
        freeBetAvailable = data.freeBetAvailable,
        freeBetApplied = data.freeBetApplied
    )
}
