/*
 * Draws a loading placeholder list: a full-size column that stacks itemCount copies of
 * SkeletonFixtureView, all painted with the same gradient, with vertical gaps from
 * spacing(ComposeDimens).
 */
package com.evlevo.sports.views.skeletons.columns

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.views.jalvedor.spacing
import com.evlevo.sports.views.skeletons.SkeletonFixtureView

@Preview
@Composable
private fun PreviewSkeletonFixtureColumn() {
    SkeletonFixtureColumn(itemCount = 10)
}

@Composable
fun SkeletonFixtureColumn(
    modifier: Modifier = Modifier,
    itemCount: Int,
    gradient: List<Color> = ComposeColor.greySkeletonGradient(),
) {
    // The caller's modifier comes first, so fillMaxSize is added after any size or padding it
    // already carries.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = spacing(ComposeDimens),
        horizontalAlignment = Alignment.Start,
    ) {
        // An itemCount of zero or below leaves the column empty, since repeat then runs no
        // iterations.
        repeat(itemCount) {
            SkeletonFixtureView(
                gradient
            )
        }
    }
}
