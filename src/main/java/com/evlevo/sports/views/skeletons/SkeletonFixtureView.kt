/*
 * Draws a placeholder for a fixture row while real content is unavailable: a bordered, rounded row
 * with a column of three grey text bars on the left and a two-by-three grid of squares on the
 * right. The caller's gradient reaches only the text bars; the squares are built without it.
 */
package com.evlevo.sports.views.skeletons

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens

/**
 * When no gradient is passed, the default is taken from ComposeColor.greySkeletonGradient() at
 * each call.
 */
@Composable
fun SkeletonFixtureView(
    gradient: List<Color> = ComposeColor.greySkeletonGradient(),
) {
    // The border comes before the padding in the modifier chain, so the ComposeDimens.unit inset
    // lies inside the border line. Reversing them would put the gap outside the border. The corner
    // radius uses the same unit.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .border(
                width = 1.dp,
                color = ComposeColor.tertiaryHue5,
                shape = RoundedCornerShape(size = ComposeDimens.unit),
            ).padding(
                all = ComposeDimens.unit,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives this column all the width left after the square grid is measured, which
        // pushes the grid to the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The column has no spacedBy, so each bar's top padding is its gap from the item
            // above. The gaps are unit0_5, unit2 and unit3_5, and only the last bar is wider
            // (unit16 against unit10).
            SkeletonText(
                modifier =
                    Modifier
                        .padding(top = ComposeDimens.unit0_5)
                        .width(ComposeDimens.unit10),
                gradient = gradient,
            )
            SkeletonText(
                modifier =
                    Modifier
                        .padding(top = ComposeDimens.unit2)
                        .width(ComposeDimens.unit10),
                gradient = gradient,
            )
            SkeletonText(
                modifier =
                    Modifier
                        .padding(top = ComposeDimens.unit3_5)
                        .width(ComposeDimens.unit16),
                gradient = gradient,
            )
        }
        // This column has no weight, so it is sized by its content: three unit5 squares plus two
        // unit0_5 gaps across, and two rows with one unit0_5 gap down.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(space = ComposeDimens.unit0_5),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(space = ComposeDimens.unit0_5),
                verticalAlignment = Alignment.Top,
            ) {
                // No gradient is passed to the squares, so changing the function's gradient
                // argument leaves them unchanged.
                SkeletonSquare(
                    modifier =
                        Modifier.size(size = ComposeDimens.unit5),
                )
                SkeletonSquare(
                    modifier =
                        Modifier.size(size = ComposeDimens.unit5),
                )
                SkeletonSquare(
                    modifier =
                        Modifier.size(size = ComposeDimens.unit5),
                )
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(space = ComposeDimens.unit0_5),
                verticalAlignment = Alignment.Top,
            ) {
                SkeletonSquare(
                    modifier =
                        Modifier.size(size = ComposeDimens.unit5),
                )
                SkeletonSquare(
                    modifier =
                        Modifier.size(size = ComposeDimens.unit5),
                )
                SkeletonSquare(
                    modifier =
                        Modifier.size(size = ComposeDimens.unit5),
                )
            }
        }
    }
}

/**
 * The preview shows the view with its default gradient.
 */
@Preview
@Composable
private fun PreviewSkeletonFixtureView() {
    SkeletonFixtureView()
}
