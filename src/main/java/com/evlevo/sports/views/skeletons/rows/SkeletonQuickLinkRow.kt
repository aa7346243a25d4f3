/*
 * Lays out a full-width row of identical quick-link skeleton placeholders, all drawn with the one
 * gradient passed in.
 */
package com.evlevo.sports.views.skeletons.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.views.skeletons.SkeletonQuickLinkView

@Composable
@Preview
private fun PreviewSkeletonQuickLinkRow() {
    SkeletonQuickLinkRow(itemCount = 5)
}

@Composable
fun SkeletonQuickLinkRow(
    modifier: Modifier = Modifier,
    itemCount: Int = 5,
    gradient: List<Color> = ComposeColor.greySkeletonGradient(),
) {
    // SpaceBetween pins the first and last items to the row edges with equal gaps between; a
    // single item sits at the start.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An itemCount of zero or less draws nothing, because repeat runs no iterations.
        repeat(itemCount) {
            SkeletonQuickLinkView(gradient = gradient)
        }
    }
}
