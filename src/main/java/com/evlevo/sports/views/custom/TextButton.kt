package com.evlevo.sports.views.custom

import androidx.annotation.ColorRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault

/**
 * A flat text button of the sports screens. [buttonType] 0 is the filled primary button, any other
 * type the white one; a background or text colour given by resource replaces the type's. A
 * selected button is outlined in the primary colour.
 */
@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    buttonType: Int = 1,
    style: TextStyle = if (buttonType == 0) ComposeTextStyle.default_button_white else ComposeTextStyle.default_button,
    textStyle: TextStyle = style,
    @ColorRes backgroundColorResourceId: Int = if (buttonType == 0) R.color.primary else R.color.white,
    @ColorRes textColor: Int? = null,
    borderWidth: Int = 0,
    @ColorRes borderColorId: Int = R.color.cardview_border,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    maxLines: Int = 1,
    isAllCaps: Boolean = false,
    isSelected: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        border = when {
            isSelected -> BorderStroke(1.dp, colorResource(R.color.primary))
            borderWidth > 0 -> BorderStroke(borderWidth.dp, colorResource(borderColorId))
            else -> null
        },
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(backgroundColorResourceId)),
        shape = RoundedCornerShape(ComposeDimens.unit),
        contentPadding = contentPadding,
    ) {
        TextDefault(
            text = if (isAllCaps) text.uppercase() else text,
            maxLines = maxLines,
            style = textColor?.let { textStyle.copy(color = colorResource(it)) } ?: textStyle,
        )
    }
}
