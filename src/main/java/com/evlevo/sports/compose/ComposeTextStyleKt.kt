@file:JvmName("ComposeTextStyleKt")

package com.evlevo.sports.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import p0.d_2
import androidx.compose.ui.graphics.Color
import z1.g

/**
 * This function forwards its arguments to Material Text. Callers override colour, alignment or
 * line count per call instead of defining a new style.
 */
@Composable
fun TextDefault(
    text: String,
    modifier: d_2 = d_2.a_2.a,
    color: Color = Color.l,
    textAlign: g = g(3),
    maxLines: Int = Integer.MAX_VALUE,
    style: TextStyle = ComposeTextStyle.default
) {
    // The color argument is passed beside style. Material Text uses it in place of the style's
    // colour when it is specified.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        style = style,
    )
}
