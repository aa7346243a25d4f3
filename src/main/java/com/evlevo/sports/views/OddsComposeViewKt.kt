/*
 * Draws a betting price as bold text inside a thin, rounded, outlined surface, and provides a
 * preview that renders a sample price. The JvmName keeps the generated class name fixed for Java
 * callers.
 */
@file:JvmName("OddsComposeViewKt")

package com.evlevo.sports.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault

@Preview
@Composable
fun OddsViewPreview() {
    OddsView(odds = "+200")
}
@Composable
fun OddsView(modifier: Modifier = Modifier, odds: String) {
    Surface(
        modifier = modifier,
        border = BorderStroke(1.dp, ComposeColor.purpleHue5),
        shape = RoundedCornerShape(ComposeDimens.unit0_5)
    ) {
        TextDefault(
            text = odds,
            modifier = Modifier.padding(horizontal = ComposeDimens.unit1_5, vertical = ComposeDimens.unit0_5),
            style = ComposeTextStyle.default_bold_14
        )
    }
}
