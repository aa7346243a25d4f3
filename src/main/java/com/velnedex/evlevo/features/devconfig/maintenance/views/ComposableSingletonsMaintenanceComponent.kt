/*
 * Defines three text-field decoration lambdas with identical bodies. Each draws a 1dp divider in
 * the shared divider colour inside a vertically centred Row, then calls the inner text field. The
 * Row and the inner field are emitted as siblings, not nested, so how they sit relative to each
 * other depends on the layout the caller places the decoration in.
 */
package com.velnedex.evlevo.features.devconfig.maintenance.views

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import colors.ColorTokens

// Text field decoration: a divider row placed before the inner text field.
internal val firstDecorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a start indent of 0.dp the line is not inset at the start, and the Divider
        // stretches to the Row's full width.
        Divider(
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            color = ColorTokens.divider,
            thickness = 1.dp,
            startIndent = 0.dp
        )
    }
    innerTextField()
}

/**
 * Same body as firstDecorationBox, but a separate lambda instance, so it can be changed without
 * affecting the other decorations.
 */
internal val secondDecorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Divider(
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            color = ColorTokens.divider,
            thickness = 1.dp,
            startIndent = 0.dp
        )
    }
    innerTextField()
}

/**
 * Also a copy of firstDecorationBox; a change meant to apply to all three decorations must be made
 * in each one.
 */
internal val thirdDecorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Divider(
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            color = ColorTokens.divider,
            thickness = 1.dp,
            startIndent = 0.dp
        )
    }
    innerTextField()
}
