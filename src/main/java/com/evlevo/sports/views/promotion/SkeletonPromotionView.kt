/*
 * Draws a loading placeholder with the same size and corner radius as the promotion card, so
 * skeleton slots line up with real cards. It is filled with an animated skeleton brush built from
 * a colour gradient.
 */
package com.evlevo.sports.views.promotion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.evlevo.sports.compose.ComposeBrush
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens

@Composable
private fun PreviewPromotionCard() {
    SkeletonPromotionView()
}

@Composable
internal fun SkeletonPromotionView(
    gradient: List<Color> = ComposeColor.greySkeletonGradient()
) {
    val skeleton: Brush = ComposeBrush.SkeletonAnimation(gradient)
    Spacer(
        modifier = Modifier
            .size(ComposeDimens.unit14_5)
            .fillMaxHeight()
            .clip(RoundedCornerShape(ComposeDimens.unit))
            .background(brush = skeleton)
    )
}
