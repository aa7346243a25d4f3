/*
 * Draws the rounded, coloured shell that text-field content sits in, with an optional border, and
 * previews it empty with the unfocused border colour.
 */
package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.enums.jalvedor.JalvedorTextFieldState

/**
 * A null border leaves the surface without an outline; content is passed straight to the Surface.
 */
@Composable
fun BaseTextFieldSurface(
    modifier: Modifier,
    backgroundColour: Color,
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) {
    // fillMaxHeight(0.5f) takes half a bounded max height (200dp gives 100dp), kept no lower than
    // the minimum that defaultMinSize sets when the incoming minimum is zero.
    Surface(
        modifier = modifier
            .defaultMinSize(
                minWidth = ComposeDimens.jalvedor_textField_min_width,
                minHeight = ComposeDimens.unit6
            )
            .fillMaxHeight(0.5f),
        shape = RoundedCornerShape(ComposeDimens.unit),
        color = backgroundColour,
        border = border,
        content = content
    )
}

@Preview(name = "BaseTextFieldSurface", device = Devices.PIXEL_C, showBackground = true)
@Composable
private fun PreviewBaseTextFieldSurface() {
    // The empty content lambda shows only the shape, background and border.
    BaseTextFieldSurface(
        modifier = Modifier,
        backgroundColour = Color.White,
        border = BorderStroke(2.dp, colorResource(JalvedorTextFieldState.UNFOCUSED.borderColour)),
    ) {

    }
}
