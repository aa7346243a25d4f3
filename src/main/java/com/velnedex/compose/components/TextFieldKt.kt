/*
 * Draws a single-line text input, 44dp high, with an optional leading icon panel, a placeholder,
 * an optional toggle icon and a clear button. The caller owns the text: it passes the current
 * string in and gets each edit through onValueChange, and an edit only shows once the caller
 * passes the new string back. Focus is tracked in saved state so the placeholder stays hidden
 * while the field is focused. A ConstraintLayout places the pieces, with the input box always
 * starting at the end of the leading slot.
 */
package com.velnedex.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.velnedex.evlevo.R
import com.velnedex.compose.ClearFieldIcon
import com.velnedex.compose.theme.Paddings
import com.velnedex.compose.theme.ballyColors
import cp.IconData
import icons.TrailingIcon

@Composable
fun CustomBasicTextField(
    placeHolder: Int,
    textFieldValue: String,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    maxChar: Int = 0,
    visualTransformation: VisualTransformation? = null,
    leadingIcon: IconData? = null,
    trailingIcon: TrailingIcon? = null,
    backgroundColor: Color = Color.Transparent,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (TextFieldValue) -> Unit = {}
) {
    // Saved across recreation so the placeholder does not flash back while the field keeps focus;
    // only the focus callback below writes it.
    val isFieldActive = rememberSaveable { mutableStateOf(false) }
    // The fixed 44dp height is the height the leading panel's fillMaxHeight and the vertical
    // centring of the other slots work from.
    val modifiers = modifier
        .background(backgroundColor)
        .height(44.dp)

    ConstraintLayout(modifier = modifiers) {
        // All four refs are created even when a slot is empty, so the input and placeholder
        // constraints can always refer to them.
        val (leadingRef, fieldRef, placeholderRef, trailingRef) = createRefs()

        if (leadingIcon != null) {
            // The 44dp panel rounds only its start corners; the input box rounds only its end
            // corners, so the two join as one shape.
            Column(
                modifier = Modifier
                    .constrainAs(leadingRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .width(44.dp)
                    .fillMaxHeight()
                    .padding(0.dp)
                    .background(
                        ballyColors().textFiledBackgroundVariant,
                        RoundedCornerShape(
                            topStart = dimensionResource(R.dimen.login_icon_corner_radius),
                            bottomStart = dimensionResource(R.dimen.login_icon_corner_radius)
                        )
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(leadingIcon.iconRes),
                    contentDescription = stringResource(leadingIcon.contentDescriptionRes),
                    modifier = Modifier.size(24.dp, 24.dp),
                    tint = MaterialTheme.colors.onSurface
                )
            }
        } else {
            // Keeps the field anchored at the start when there is no leading icon
            Spacer(
                modifier = Modifier.constrainAs(leadingRef) {
                    // Without a leading icon this zero-size spacer sits at the parent start, so
                    // linking the input to leadingRef.end puts it flush with the start.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            )
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(fieldRef) {
                    start.linkTo(leadingRef.end)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints makes the width span from the leading slot to the parent
                    // end, overriding the width from fillMaxSize.
                    width = Dimension.fillToConstraints
                }
                .background(
                    ballyColors().textFiledBackground,
                    RoundedCornerShape(
                        topEnd = dimensionResource(R.dimen.login_icon_corner_radius),
                        bottomEnd = dimensionResource(R.dimen.login_icon_corner_radius)
                    )
                ),
            contentAlignment = Alignment.CenterStart
        ) {
            // Cursor is always placed at the end of the text
            val state = TextFieldValue(
                textFieldValue, TextRange(textFieldValue.length, textFieldValue.length)
            )

            // Edits pass through a length check first. A maxChar of 0 means no limit. With maxChar
            // 5, a change to "abcdef" (6 chars) is dropped and never reported, so the caller's
            // string and the shown text stay at the old value.
            BasicTextField(
                value = state,
                onValueChange = {
                    if (maxChar == 0 || it.text.length <= maxChar)
                        onValueChange.invoke(it)
                },
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(start = Paddings.medium)
                    .onFocusChanged {
                        // Writes the focus flag that the placeholder check below reads, so gaining
                        // or losing focus recomposes the placeholder.
                        isFieldActive.value = it.isFocused
                    },
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
                keyboardActions = keyboardActions,
                singleLine = true,
                visualTransformation = visualTransformation ?: VisualTransformation.None
            )
        }

        // The placeholder shows only when the caller's string is empty and the field is unfocused.
        // Typing the first character or tapping into the field hides it.
        if (textFieldValue.isEmpty() && !isFieldActive.value)
            Text(
                text = stringResource(
                    placeHolder
                ),
                modifier = Modifier
                    .constrainAs(placeholderRef) {
                        // Anchored to the input box rather than the parent, so it follows the box
                        // when the leading icon is present.
                        start.linkTo(fieldRef.start)
                        centerVerticallyTo(fieldRef)
                    }
                    .padding(start = 10.dp),
                color = MaterialTheme.colors.onSurface
            )

        // Pinned to the parent end and centred vertically. The toggle icon, when given, comes
        // before the clear button.
        Row(
            modifier = Modifier.constrainAs(trailingRef) {
                centerVerticallyTo(parent)
                end.linkTo(parent.end)
            }
        ) {
            trailingIcon?.let {
                // The description and icon are both chosen from isActive.value, so tapping the
                // button switches them together on the next composition.
                val description = stringResource(if (it.isActive.value) it.activeDescription else it.inactiveDescription)
                val ic = painterResource(if (it.isActive.value) it.activeIcon else it.inactiveIcon)
                IconButton(onClick = {
                    it.isActive.value = !it.isActive.value
                }) {
                    // A tint set on the trailing icon wins; otherwise it falls back to the theme's
                    // onSurface colour.
                    Icon(ic, description, tint = it.tint ?: MaterialTheme.colors.onSurface)
                }
            }
            // Visible only while there is text. Clearing sends an empty TextFieldValue straight to
            // the caller, skipping the maxChar check, which an empty value would pass anyway.
            ClearFieldIcon(textFieldValue.isNotEmpty()) {
                onValueChange.invoke(TextFieldValue())
            }
        }
    }
}
