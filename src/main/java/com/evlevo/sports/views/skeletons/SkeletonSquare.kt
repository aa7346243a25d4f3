/*
 * Draws a rounded-corner box filled with the brush that ComposeBrush.SkeletonAnimation builds from
 * a list of gradient colors. The caller's modifier supplies the size, which the preview passes
 * explicitly.
 */
package com.evlevo.sports.views.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.evlevo.sports.compose.ComposeBrush
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens

@Composable
private fun PreviewSkeletonSquare() {
    // The modifier has no default size and the box has no content, so the preview must give it a
    // size to show anything.
    SkeletonSquare(modifier = Modifier.size(ComposeDimens.unit5))
}

@Composable
fun SkeletonSquare(
    modifier: Modifier,
    gradient: List<Color> = ComposeColor.greySkeletonGradient(),
) {
    val brush = ComposeBrush.SkeletonAnimation(gradient)
    // Clipping comes before the background, so the fill stays inside the rounded shape. In the
    // reverse order, the corners would be painted square.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(ComposeDimens.unit))
            .background(brush)
    )
}
