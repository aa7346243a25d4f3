package com.velnedex.compose.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Search box: shows text as its placeholder and icon at its start, reports each edit to
 * onValueChange and calls onSearchClick when the box gains focus.
 */
@Composable
fun SearchTextField(
    text: String,
    icon: Int,
    maxLines: Int,
    placeholderColor: Color,
    imeAction: ImeAction,
    onValueChange: (TextFieldValue) -> Unit,
    onSearchClick: () -> Unit,
    keyboardActions: KeyboardActions,
    modifier: Modifier = Modifier,
    textColor: Color,
) {
    var value by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    TextField(
        value = value,
        onValueChange = {
            value = it
            onValueChange(it)
        },
        modifier = modifier.onFocusChanged { if (it.isFocused) onSearchClick() },
        placeholder = { Text(text = text, color = placeholderColor) },
        leadingIcon = { Icon(painter = painterResource(icon), contentDescription = null) },
        maxLines = maxLines,
        keyboardOptions = KeyboardOptions(imeAction = imeAction),
        keyboardActions = keyboardActions,
        colors = TextFieldDefaults.textFieldColors(textColor = textColor),
    )
}
