/*
 * A single-line Compose text field with a leading icon, an optional toggle icon and a clear
 * button, which keeps its own text in saved state. Each edit passes a length check before it is
 * stored and forwarded to onValueChange, and the clear button empties the stored text and forwards
 * an empty value. Focus changes update a saved flag that hides the placeholder, and onClick fires
 * each time focus is gained. The toggle icon reads and flips the isActive state of the
 * TrailingIcon, which picks the icon and description that are drawn.
 */
package com.velnedex.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.velnedex.evlevo.R
import com.velnedex.compose.ClearFieldIcon
import com.velnedex.compose.theme.Paddings
import icons.TrailingIcon

/**
 * Fixed height shared by every field this composable builds; the row is given this height before
 * its horizontal padding is added.
 */
val fieldHeight = 48.dp

/**
 * A maxLength of 0 means no limit, a null visualTransformation falls back to showing the text as
 * typed, and a null iconToggle leaves only the clear button in the trailing slot.
 */
@Composable
fun CustomTextField(
    label: String,
    iconRes: Int,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    maxLength: Int = 0,
    visualTransformation: VisualTransformation? = null,
    iconToggle: TrailingIcon? = null,
    backgroundColor: Color = Color.Transparent,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (TextFieldValue) -> Unit = {},
    onClick: () -> Unit,
    textColor: Color = colorResource(R.color.bally_purple),
) {
    // The text lives here rather than with the caller, so rememberSaveable keeps it across
    // configuration changes; callers cannot set it and only learn of changes through
    // onValueChange.
    var textValue by rememberSaveable { mutableStateOf("") }
    // Saved with the text so the placeholder does not reappear over a focused field after state is
    // restored.
    var isFocused by rememberSaveable { mutableStateOf(false) }

    // This shadows the parameter, so the Row gets the caller's modifier followed by the fixed
    // height, horizontal padding and full width.
    val modifier = modifier
        .height(fieldHeight)
        .padding(
            start = Paddings.extraSmall,
            top = 0.dp,
            end = Paddings.extraSmall,
            bottom = 0.dp
        )
        .fillMaxWidth()

    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // The value is rebuilt from the stored string on each composition, with the selection
        // collapsed to a caret at the end of the text.
        TextField(
            value = TextFieldValue(
                textValue.toString(),
                selection = TextRange(textValue.length)
            ),  // Bind internal text value
            onValueChange = { newValue ->
                if (maxLength == 0 || newValue.text.length <= maxLength) {
                    // An edit that would exceed the limit is dropped whole, not cut down: with
                    // maxLength 4 and "abcd" stored, typing "e" gives length 5, so neither the
                    // state nor the callback changes, and a long paste is ignored the same way.
                    textValue = newValue.text
                    onValueChange(newValue)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .align(Alignment.CenterVertically)
                .onFocusChanged { focusState ->
                    isFocused = focusState.isFocused
                    // Runs only when focus is gained, so losing focus updates isFocused but does
                    // not call onClick.
                    if (focusState.isFocused) {
                        onClick()  // Trigger callback if text field is focused
                    }
                },
            textStyle = LocalTextStyle.current.copy(
                color = textColor,
                fontSize = MaterialTheme.typography.body1.fontSize
            ),
            placeholder = {
                Text(
                    if (textValue.isEmpty() && !isFocused) label else "",
                    fontSize = MaterialTheme.typography.body1.fontSize
                )
            },  // Placeholder for input
            leadingIcon = {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = "Search Icon",
                    modifier = Modifier.padding(
                        start = Paddings.medium,
                        top = Paddings.medium,
                        end = 0.dp,
                        bottom = Paddings.medium
                    ),
                    tint = colorResource(R.color.bally_purple_selected)
                )
            },
            trailingIcon = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                // Both the description and the painter are picked from the same isActive value, so
                // the icon and its spoken label always describe the same state.
                if (iconToggle != null) {
                    val description = stringResource(
                        if (iconToggle.isActive.value) iconToggle.activeDescription else iconToggle.inactiveDescription
                    )
                    val painter = painterResource(
                        if (iconToggle.isActive.value) iconToggle.activeIcon else iconToggle.inactiveIcon
                    )
                    // Clicking the icon flips the toggle state
                    IconButton(onClick = { iconToggle.isActive.value = !iconToggle.isActive.value }) {
                        Icon(
                            painter = painter,
                            contentDescription = description,
                            modifier = Modifier.weight(1f),
                            tint = iconToggle.tint ?: MaterialTheme.colors.secondary
                        )
                    }
                }
                // Shown only while there is text; clearing resets the stored string and sends an
                // empty TextFieldValue, so the caller sees the same kind of update as when the
                // user deletes the text by hand.
                ClearFieldIcon(
                    visible = textValue.isNotEmpty(),
                    onClick = { textValue = "";onValueChange(TextFieldValue("")) },
                )
                }
            },
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            keyboardActions = keyboardActions,
            singleLine = true,
            shape = RoundedCornerShape(
                topStart = dimensionResource(R.dimen.login_icon_corner_radius),
                bottomStart = dimensionResource(R.dimen.login_icon_corner_radius),
                topEnd = dimensionResource(R.dimen.login_icon_corner_radius),
                bottomEnd = dimensionResource(R.dimen.login_icon_corner_radius)
            ),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = backgroundColor,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
              ),
        )

    }
}
