/*
 * Defines fixed spacing sizes in dp, plus two composables that draw full-width filler strips of a
 * given height.
 */
package com.velnedex.compose.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background

/**
 * Sizes run from 0 to 48 dp: they double from 2 to 16 dp, then step through 24 and 32 dp.
 */
object Paddings {
    val noPadding = 0.dp
    val tiny = 2.dp
    val extraSmall = 4.dp
    val small = 8.dp
    val medium = 16.dp
    val large = 24.dp
    val extraLarge = 32.dp
    val huge = 48.dp

    /**
     * Paints the strip one solid colour, while the overload below lets a Brush such as a gradient
     * paint it instead.
     */
    @Composable
    fun CustomPadding(height: Dp, color: Color){
        Box(
            modifier = Modifier.fillMaxWidth().height(height).background(color)
        )
    }

    @Composable
    fun CustomPadding(height: Dp, brush: Brush){
        Box(
            modifier = Modifier.fillMaxWidth().height(height).background(brush)
        )
    }
}
