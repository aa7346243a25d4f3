/*
 * Draws a full-width Material button that shows an icon above a one-line label, both looked up
 * from the resource ids held in BoxedIconButtonData. The caller's modifier is extended with full
 * width and vertical padding. The button then gets rounded corners, a thin light border and a
 * small elevation. Colors default to the theme's primary and onPrimary pair but can be replaced by
 * the caller.
 */
package com.velnedex.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.velnedex.compose.theme.Paddings
import app.menu.BoxedIconButtonData

/**
 * Fixed look of every boxed button: label size, corner radius, icon size and border.
 */
private val labelTextSize = 14.sp
private val cornerRadius = 8.dp
private val iconSize = 28.dp
private val borderWidth = 1.dp
private val borderColor = Color(0xFFE9E6EB)
private val contentPadding = 4.dp

@Composable
fun BoxedIconButton(
    modifier: Modifier = Modifier,
    iconButtonData: BoxedIconButtonData,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.primary,
        contentColor = MaterialTheme.colors.onPrimary
    ),
    onClick: () -> Unit = {},
) {
    // Uses the theme's h5 style with only the font size forced to 14sp, so the label keeps the h5
    // font and weight.
    val textStyle = MaterialTheme.typography.h5.copy(
        fontSize = labelTextSize
    )

    // The caller's modifier comes first, so a Row weight passed in sets the share and fillMaxWidth
    // fills that whole share.
    val paddedModifier = modifier
        .fillMaxWidth()
        .padding(vertical = Paddings.small)

    // The default elevation takes the same 4.dp value as contentPadding.
    Button(
        onClick = onClick,
        modifier = paddedModifier,
        elevation = ButtonDefaults.elevation(
            defaultElevation = contentPadding
        ),
        shape = RoundedCornerShape(cornerRadius),
        border = BorderStroke(borderWidth, color = borderColor),
        colors = colors
    ) {
        Column(
            modifier = Modifier.padding(Paddings.extraSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both icon and contentDescription are resolved from resource ids, so the data must
            // hold valid drawable and string ids.
            Icon(
                painter = painterResource(iconButtonData.icon),
                contentDescription = stringResource(iconButtonData.contentDescription),
                modifier = Modifier
                    .padding(vertical = Paddings.small)
                    .size(iconSize)
            )
            // A single line with an ellipsis cuts long labels short instead of wrapping them, so
            // the button does not grow taller.
            Text(
                text = stringResource(iconButtonData.text),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle,
            )
        }
    }
}
