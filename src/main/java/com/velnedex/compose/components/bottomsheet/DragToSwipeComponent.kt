/*
 * Draws a fixed-size light-gray bar with rounded ends, intended as a drag handle. Its width,
 * height and corner radius come from the three constants, which are plain floats converted to dp
 * where they are used.
 */
package com.velnedex.compose.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color

const val DragLineWidth = 60f
const val DragLineHeight = 6f
/**
 * The radius equals the height of 6, which is more than half of it, so each short end comes out
 * fully round and the bar looks like a pill.
 */
const val DragLineCornerRadius = DragLineHeight

@Composable
public fun DragToSwipeLine() {
    // Clip must come before background so that the gray fill is painted inside the rounded shape
    // and not as a square.
    Box(
        modifier = Modifier
            .width(DragLineWidth.dp)
            .height(DragLineHeight.dp)
            .clip(RoundedCornerShape(DragLineCornerRadius.dp))
            .background(Color.LightGray)
    )
}
