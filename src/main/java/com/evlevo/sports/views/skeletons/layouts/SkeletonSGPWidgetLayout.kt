/*
 * Renders a white, full-width skeleton for the SGP widget: a header bar painted with a
 * ComposeBrush.SkeletonAnimation brush built from the gradient colours, then seven skeleton widget
 * views. Callers may override the modifier and the gradient, which defaults to the grey skeleton
 * gradient.
 */
package com.evlevo.sports.views.skeletons.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.compose.ComposeBrush
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.views.skeletons.SkeletonSGPWidgetView

@Preview
@Composable
private fun PreviewSkeletonSGPWidgetLayout() {
    SkeletonSGPWidgetLayout()
}

@Composable
fun SkeletonSGPWidgetLayout(
    modifier: Modifier = Modifier,
    gradient: List<Color> = ComposeColor.greySkeletonGradient()
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
    ) {
        // Only the header spacer uses this brush. The seven views below are called without a
        // gradient, so the gradient parameter affects the header alone.
        val brush = ComposeBrush.SkeletonAnimation(gradient)

        // The spacer's chain starts from the caller's modifier, not a fresh Modifier, so whatever
        // the caller passed applies both to the column and to this bar before its fixed unit5_5
        // height.
        Spacer(
            modifier = modifier
                .fillMaxWidth()
                .height(ComposeDimens.unit5_5)
                .background(brush)
        )
        repeat(7) {
            SkeletonSGPWidgetView()
        }
    }
}
