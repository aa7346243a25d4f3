/*
 * Draws a rounded-corner rectangle filled with a skeleton brush. The caller's modifier has no
 * default and supplies all sizing and placement. A call that sets no width or height leaves the
 * empty Box with zero size, so nothing is drawn.
 */
package com.evlevo.sports.views.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.compose.ComposeBrush
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens

@Composable
fun SkeletonRectangle(
    modifier: Modifier,
    gradient: List<Color> = ComposeColor.greySkeletonGradient()
) {
    val skeletonBrush = ComposeBrush.SkeletonAnimation(gradient)

    // The clip comes before the background, so the brush is painted inside the rounded shape.
    // Swapping the two would fill square corners.
    Box(
        modifier = modifier.clip(RoundedCornerShape(ComposeDimens.unit)).background(skeletonBrush),
    )
}

@Preview
@Composable
private fun PreviewSkeletonRectangle() {
    // Previews the rectangle at unit22 wide by unit6 tall, using the default gradient.
    SkeletonRectangle(
        modifier = Modifier
            .width(ComposeDimens.unit22)
            .height(ComposeDimens.unit6)
    )
}
