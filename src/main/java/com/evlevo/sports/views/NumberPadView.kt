/*
 * Draws an on-screen numeric keypad in Jetpack Compose and turns taps into callbacks without
 * storing any typed text itself. NumberPadView places a key grid and an optional enter key side by
 * side, with the enter key taking 14% of the width. The grid has two rows of six equal keys. Digit
 * and decimal keys report a Char through onKeyPressed, backspace calls onDeleteKey and enter calls
 * onEnterKey, so the caller owns the value being typed. Digit and backspace keys share one flat,
 * white, bordered button style, while the enter key is a bordered surface that reacts to taps
 * without a ripple.
 */
package com.evlevo.sports.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import androidx.compose.ui.graphics.Color

/**
 * Number pad with digit, decimal and backspace keys,
 * plus an optional enter button on the right.
 * */
@Composable
fun NumberPadView(
    onKeyPressed: (event: Char) -> Unit,
    onDeleteKey: () -> Unit,
    onEnterKey: () -> Unit,
    showEnterButton: Boolean = true
) {
    // IntrinsicSize.Max sizes the row to its tallest child's intrinsic height, which gives the
    // enter key's fillMaxSize a bounded height that matches the grid.
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = ComposeDimens.unit12_5)
            .padding(horizontal = ComposeDimens.unit1_5, vertical = ComposeDimens.unit0_5)
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(ComposeDimens.unit0_5),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights are shares of the weights actually present: with the enter key the split is 0.86
        // to 0.14 of the width left after spacing, and without it the grid's 0.86 is the only
        // weight, so the grid takes all of that width.
        NumbersView(
            modifier = Modifier.weight(1 - 0.14f),
            onKeyPressed,
            onDeleteKey
        )

        if (showEnterButton) {
            EnterButton(
                modifier = Modifier.weight(0.14f),
                onClick = onEnterKey
            )
        }
    }
}

@Composable
private fun NumbersView(
    modifier: Modifier = Modifier,
    onKeyPressed: (event: Char) -> Unit,
    onDeleteKey: () -> Unit
) {
    val digits1To5 = mutableListOf(1, 2, 3, 4, 5)
    // 0 is appended after 9 so the second row reads 6, 7, 8, 9, 0. Together with backspace this
    // gives six keys, the same count as the first row's five digits plus decimal, so keys line up
    // column by column.
    val digits6To9 = mutableListOf(6, 7, 8, 9).apply { add(0) }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit0_5)
    ) {
        // weight(1f) on every key splits a row's width evenly. With six keys and five gaps, each
        // key gets one sixth of what is left after spacing. The fill modifiers stretch each key to
        // the row's height.
        val buttonModifier = Modifier
            .fillMaxHeight(1f)
            .fillMaxSize()
            .weight(1f)
        val spacing = Arrangement.spacedBy(ComposeDimens.unit0_5)

        //DIGITS 1-5
        Row(
            modifier = Modifier.weight(0.25f),
            horizontalArrangement = spacing
        ) {
            // digitToChar maps the values 0 to 9 to the characters '0' to '9'. Each lambda
            // captures its own digit, so every key reports its own character.
            digits1To5.forEach { digit: Int ->
                NumberPadButton(
                    modifier = buttonModifier,
                    text = digit.toString(),
                    onClick = {
                        onKeyPressed(digit.digitToChar())
                    }
                )
            }

            // "." as 6th key
            NumberPadButton(
                modifier = buttonModifier,
                text = stringResource(id = R.string.number_key_decimal),
                onClick = {
                    onKeyPressed('.')
                }
            )
        }

        //DIGITS 6-9, 0 AND DELETE
        Row(
            modifier = Modifier.weight(0.25f),
            horizontalArrangement = spacing
        ) {
            digits6To9.forEach { digit ->
                NumberPadButton(
                    modifier = buttonModifier,
                    text = digit.toString(),
                    onClick = {
                        onKeyPressed(digit.digitToChar())
                    }
                )
            }
            // Backspace uses the same base button as the digits, so it takes an equal sixth of the
            // row and has the same border.
            BackspaceButton(modifier = buttonModifier, onClick = onDeleteKey)
        }
    }
}


@Composable
private fun NumberPadButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    NumberPadBaseButton(
        modifier = modifier,
        onClick = onClick
    ) {
        TextDefault(
            text = text,
            style = ComposeTextStyle.default_button
        )
    }
}

/**
 * All five elevation values (default, pressed, disabled, hovered, focused) are zero, so the key
 * stays flat in every state. Without this, the Material button would draw a shadow that the
 * bordered white keys do not use.
 */
@Composable
private fun NumberPadBaseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) = Button(
    modifier = modifier,
    content = content,
    onClick = onClick,
    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
    border = BorderStroke(width = 1.dp, color = colorResource(id = R.color.cardview_border)),
    colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.White,
    ),
    shape = RoundedCornerShape(ComposeDimens.unit),
)

@Composable
private fun BackspaceButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    NumberPadBaseButton(modifier = modifier, onClick = onClick) {
        Image(
            painter = painterResource(id = R.drawable.ic_backspace),
            contentDescription = stringResource(R.string.number_key_backspace),
            colorFilter = ColorFilter.tint(colorResource(R.color.primary))
        )
    }
}

@Composable
private fun EnterButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The enter key repeats the base button's shape, white fill and border on a Surface instead of
    // a Button, so it can fill the full grid height set by the parent row.
    Surface(
        modifier = modifier.fillMaxSize(),
        shape = RoundedCornerShape(ComposeDimens.unit),
        color = Color.White,
        border = BorderStroke(width = 1.dp, color = colorResource(id = R.color.cardview_border))
    ) {
        // remember keeps one interaction source across recompositions. indication = null means a
        // tap gives no visual press feedback.
        val interactionSource = remember { MutableInteractionSource() }
        val buttonModifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )

        Box(
            modifier = buttonModifier,
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_enter),
                contentDescription = stringResource(R.string.number_key_enter),
                colorFilter = ColorFilter.tint(colorResource(R.color.primary))
            )
        }
    }
}

@Composable
@Preview
fun PreviewNumberPadView() {
    // The preview hides the enter key, so the key grid spans the full width.
    NumberPadView(
        onKeyPressed = {},
        onDeleteKey = {},
        onEnterKey = {},
        showEnterButton = false
    )
}
