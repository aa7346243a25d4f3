/*
 * Wraps Material Text in a composable that centres the text and uses ComposeTextStyle.default
 * unless the caller overrides it. @file:JvmName names the JVM class that holds it.
 */
@file:JvmName("ComposeTextStyleKt")

package com.evlevo.sports.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

@Composable
fun TextDefault(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = Integer.MAX_VALUE,
    style: TextStyle = ComposeTextStyle.default,
    textStyle: TextStyle = style,
) {
    // Only textStyle reaches Text, so a passed textStyle overrides style. An Unspecified colour
    // lets the style's own colour apply.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        style = textStyle,
    )
}
