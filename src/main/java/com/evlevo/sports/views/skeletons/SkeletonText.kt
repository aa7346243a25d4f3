/*
 * Draws a placeholder bar that stands in for a line of text while content loads: a Spacer 10 dp
 * tall, clipped to rounded corners and filled with a brush built from the given gradient colours.
 */
package com.evlevo.sports.views.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evlevo.sports.compose.ComposeBrush
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens

@Composable
fun SkeletonText(
    modifier: Modifier = Modifier,
    gradient: List<Color> = ComposeColor.greySkeletonGradient(),
) {
    val background = ComposeBrush.SkeletonAnimation(gradient)
    // The caller's modifier comes before the fixed height and sets the width on its own, so a
    // caller passing no width gets a bar of zero width.
    Spacer(
        modifier = modifier
            .height(10.dp)
            .clip(RoundedCornerShape(ComposeDimens.unit2_5))
            .background(background)
    )
}

/**
 * The preview adds fillMaxWidth so the bar has a width and shows.
 */
@Composable
@Preview
private fun PreviewSkeletonText() =
    SkeletonText(modifier = Modifier.fillMaxWidth())
