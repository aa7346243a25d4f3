/*
 * Draws a circular loading placeholder filled with a brush built from a colour gradient, which is
 * grey by default.
 */
package com.evlevo.sports.views.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.evlevo.sports.compose.ComposeBrush
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens

/**
 * Passes an explicit unit3 size because SkeletonCircle sets no size of its own.
 */
@Composable
private fun PreviewSkeletonCircle() = SkeletonCircle(Modifier.size(ComposeDimens.unit3))

@Composable
fun SkeletonCircle(
    modifier: Modifier,
    gradient: List<Color> = ComposeColor.greySkeletonGradient()
) {
    // Clip precedes background, so the brush fills only the circle, sized by whatever the caller's
    // modifier sets.
    val brush = ComposeBrush.SkeletonAnimation(gradient)
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(brush)
    )
}
