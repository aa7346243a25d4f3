/*
 * Draws a numeric keypad for entering a wager as a row with two parts: a two-row grid of digit,
 * decimal and backspace keys, and a tall Enter key beside it. Digit and decimal keys send one
 * character each to the view model through addWagerChar, and backspace calls deleteWagerChar.
 * Enter first clears focus through the supplied FocusManager and then calls onEnterKey on the
 * action. The view model and the action are the only state the keypad touches; it keeps none of
 * its own.
 */
package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.interfaces.jalvedor.IJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.views.custom.ImageButton
import com.evlevo.sports.views.custom.TextButton

/**
 * Outlined icon key with a 1-unit border, primary tint and no shadow; its size comes entirely from
 * the caller's modifier.
 */
@Composable
private fun BackspaceButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    ImageButton(
        iconId = R.drawable.ic_backspace,
        descriptionId = R.string.number_key_backspace,
        modifier = modifier,
        borderWidth = 1,
        borderColorId = R.color.cardview_border,
        tintColorId = R.color.primary,
        hasShadow = false,
        onClick = onClick,
    )
}

/**
 * Same outlined style as the backspace key, but it appends fillMaxSize so the key stretches over
 * the whole slot the parent row gives it.
 */
@Composable
private fun EnterButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    ImageButton(
        iconId = R.drawable.ic_arrow_enter,
        descriptionId = R.string.number_key_enter,
        modifier = modifier.fillMaxSize(),
        borderWidth = 1,
        borderColorId = R.color.cardview_border,
        tintColorId = R.color.primary,
        hasShadow = false,
        isSelected = false,
        onClick = onClick,
    )
}

/**
 * Unselected bordered text key used for every digit and for the decimal point.
 */
@Composable
private fun NumberPadButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    TextButton(
        text = text,
        modifier = modifier,
        borderWidth = 1,
        borderColorId = R.color.cardview_border,
        isSelected = false,
        onClick = onClick,
    )
}

/**
 * Public entry point: the grid gets 86% of the width and Enter gets 14%. IntrinsicSize.Max makes
 * the row as tall as its tallest child, so the Enter key matches the grid's height, with unit12_5
 * as the minimum.
 */
@Composable
fun NumberPadView(
    modifier: Modifier = Modifier,
    action: IJalvedorAction,
    viewModel: IJalvedorViewModel,
    focusManager: FocusManager,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ComposeDimens.unit0_5),
        modifier = modifier
            .defaultMinSize(minHeight = ComposeDimens.unit12_5)
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(horizontal = ComposeDimens.unit),
    ) {
        NumbersGrid(
            modifier = Modifier.weight(0.86f),
            action = action,
            viewModel = viewModel,
        )
        // Focus is cleared before onEnterKey is called, so both happen on one tap in that order.
        EnterButton(
            modifier = Modifier.weight(0.14f),
            onClick = {
                focusManager.clearFocus()
                action.onEnterKey()
            },
        )
    }
}

// Two rows: 1-5 with the decimal key, then 6-9, 0 with backspace.
@Composable
private fun NumbersGrid(
    modifier: Modifier = Modifier,
    action: IJalvedorAction,
    viewModel: IJalvedorViewModel,
) {
    // Digit order per row; the grid appends the extra key at the end of each row after these five.
    val digits = listOf(1, 2, 3, 4, 5)
    val digitsRest = listOf(6, 7, 8, 9, 0)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit0_5),
        horizontalAlignment = Alignment.Start,
    ) {
        // One modifier instance is shared by all twelve keys in the grid.
        val buttonModifier = Modifier.fillMaxWidth(1f).fillMaxSize().weight(1f)

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(ComposeDimens.unit0_5),
            modifier = Modifier.weight(0.25f),
        ) {
            // digitToChar turns each value into its character, so tapping 3 sends '3' and tapping
            // 0 sends '0'.
            digits.forEach { number ->
                NumberPadButton(
                    modifier = buttonModifier,
                    text = number.toString(),
                    onClick = { viewModel.addWagerChar(number.digitToChar()) },
                )
            }
            // Only the label comes from a string resource; the character sent is always '.',
            // whatever the label shows.
            NumberPadButton(
                modifier = buttonModifier,
                text = stringResource(R.string.number_key_decimal),
                onClick = { viewModel.addWagerChar('.') },
            )
        }

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(ComposeDimens.unit0_5),
            modifier = Modifier.weight(0.25f),
        ) {
            digitsRest.forEach { number ->
                NumberPadButton(
                    modifier = buttonModifier,
                    text = number.toString(),
                    onClick = { viewModel.addWagerChar(number.digitToChar()) },
                )
            }
            // Sits in the last slot of the second row, after 0, and removes a character through
            // the view model rather than sending one.
            BackspaceButton(
                modifier = buttonModifier,
                onClick = { viewModel.deleteWagerChar() },
            )
        }
    }
}

/**
 * Preview that wires the keypad to mock action and view-model objects and takes the focus manager
 * from the composition.
 */
@Composable
@Preview
fun PreviewNumberPadView() {
    val action = MockIJalvedorAction()
    val model = MockIJalvedorViewModel()
    val focusManager = LocalFocusManager.current

    NumberPadView(
        modifier = Modifier,
        action = action,
        viewModel = model,
        focusManager = focusManager,
    )
}
