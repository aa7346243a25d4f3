/*
 * Draws a single fixed-size rounded rectangle as a loading placeholder, filled with a brush that
 * ComposeBrush.SkeletonAnimation builds from a list of colors. By default the colors come from
 * ComposeColor.redSkeletonGradient(). The caller's modifier comes first in the chain, so what it
 * sets applies before the fixed unit40 by unit21_5 size.
 */
package com.evlevo.sports.views.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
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
@Preview
private fun PreviewSkeletonMarqueeView() {
    SkeletonMarqueeView()
}

@Composable
fun SkeletonMarqueeView(
    modifier: Modifier = Modifier,
    gradient: List<Color> = ComposeColor.redSkeletonGradient()
) {
    val gradientBrush = ComposeBrush.SkeletonAnimation(gradient)

    // The clip comes before the background, so the brush paints only inside the unit2 rounded
    // shape. If the order were swapped, the square corners would be painted too.
    Spacer(
        modifier = modifier
            .size(
                width = ComposeDimens.unit40,
                height = ComposeDimens.unit21_5
            )
            .clip(shape = RoundedCornerShape(size = ComposeDimens.unit2))
            .background(
                brush = gradientBrush
            )
    )

}
