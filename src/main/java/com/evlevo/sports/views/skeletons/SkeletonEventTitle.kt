/*
 * Draws a loading placeholder for an event title: a red-gradient text-with-image skeleton at the
 * left and a red-gradient square at the right, both centred vertically in a full-width row.
 */
package com.evlevo.sports.views.skeletons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.views.skeletons.columns.SkeletonTextWithImageColumn

@Preview
@Composable
private fun PreviewSkeletonEventTitle() {

    SkeletonEventTitle()

}

@Composable
fun SkeletonEventTitle() {

    Row(
        modifier = Modifier.fillMaxWidth(fraction = 1.0f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Asks for two items with no divider, and its square uses the same unit3 size as the
        // trailing square, so both ends match.
        SkeletonTextWithImageColumn(
            modifier = Modifier.padding(vertical = ComposeDimens.unit),
            squareModifier = Modifier.size(ComposeDimens.unit3),
            textModifier = Modifier
                .padding(start = ComposeDimens.unit2)
                .height(ComposeDimens.unit10),
            showDivider = false,
            itemCount = 2,
            gradient = ComposeColor.redSkeletonGradient()
        )

        // Weight 1 takes all the width left in the row, which pushes the trailing square to the
        // right edge.
        Spacer(
            modifier = Modifier
                .weight(weight = 1.0f),
        )
        SkeletonSquare(
            modifier = Modifier.size(ComposeDimens.unit3),
            gradient = ComposeColor.redSkeletonGradient()
        )
    }
}
