/*
 * Draws a loading placeholder in the shape of an added fixture: a header row with two stacked text
 * bars beside a small block, then a row of two wide blocks. The gradient parameter defaults to
 * ComposeColor.greySkeletonGradient() and reaches only the text bars. None of the rectangles is
 * given it.
 */
package com.evlevo.sports.views.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens

@Composable
fun SkeletonAddedFixtureView(
    gradient: List<Color> = ComposeColor.greySkeletonGradient(),
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = ComposeDimens.unit,
                vertical = ComposeDimens.unit2
            )
            .fillMaxWidth()
    ) {
        Row {
            // Weight 1f lets this column take whatever width the fixed-width rectangle leaves,
            // which pushes the rectangle to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                SkeletonText(
                    modifier = Modifier.width(ComposeDimens.unit10),
                    gradient = gradient,
                )
                SkeletonText(
                    modifier = Modifier.padding(top = ComposeDimens.unit2)
                        .width(ComposeDimens.unit10),
                    gradient = gradient,
                )
            }
            SkeletonRectangle(
                modifier = Modifier.width(ComposeDimens.unit6_5)
                    .height(ComposeDimens.unit3)
            )
        }
        // SpaceAround gives each block equal space on both sides, so the gap between the two
        // blocks is twice the gap at each edge.
        Row(
            modifier = Modifier.padding(top = ComposeDimens.unit3).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            SkeletonRectangle(
                modifier = Modifier.width(ComposeDimens.unit22)
                    .height(ComposeDimens.unit6)
            )
            SkeletonRectangle(
                modifier = Modifier.width(ComposeDimens.unit22)
                    .height(ComposeDimens.unit6)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewSkeletonAddedFixtureView() {
    // Renders with the default grey gradient, since no argument is passed.
    SkeletonAddedFixtureView()
}
