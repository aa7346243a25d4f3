/*
 * Draws one square, bordered cell for a digit of an SMS code, showing the caller's text centred in
 * large bold type. The field is controlled: it shows only the given text and hands every edit to
 * onValueChange, so the caller keeps the state and limits what goes in.
 */
package com.velnedex.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

/**
 * Raw float turned into dp where it is used, so the cell is 44 by 44 dp.
 */
private val fieldSize = 44f
private val cornerRadius = 4f

@Composable
fun TextFieldSmsCodeComponent(modifier: Modifier, text: String, onValueChange: (String) -> Unit) {
    // The border uses the theme's onError colour in every state.
    val borderColor = MaterialTheme.colors.onError

    Box(
        modifier = modifier
            .size(fieldSize.dp)
            .border(BorderStroke(1.dp, borderColor), RectangleShape)
            .background(MaterialTheme.colors.background, RoundedCornerShape(cornerRadius.dp)),
        contentAlignment = Alignment.Center
    ) {
        // NumberPassword asks for a numeric keyboard, and maxLines of 1 keeps the value on a
        // single line.
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            textStyle = TextStyle(
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            maxLines = 1
        )
    }
}
