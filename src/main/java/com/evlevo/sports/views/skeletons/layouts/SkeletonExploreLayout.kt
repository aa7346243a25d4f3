/*
 * Builds the explore screen's loading placeholder as a white, full-size column. It stacks two rows
 * of four quick-link skeletons above a ten-entry text-with-image list. The layout takes no inputs,
 * so every count, width and gap is fixed here, and the list relies on this parent column for its
 * white background.
 */
package com.evlevo.sports.views.skeletons.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.views.skeletons.columns.SkeletonTextWithImageColumn
import com.evlevo.sports.views.skeletons.rows.SkeletonQuickLinkRow

/**
 * Preview entry point that renders the layout with no arguments.
 */
@Preview
@Composable
private fun PreviewSkeletonExploreLayout() {
    SkeletonExploreLayout()
}

@Composable
fun SkeletonExploreLayout() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        horizontalAlignment = Alignment.Start
    ) {
        // The first row sits unit2 below the top, while the second has unit above and below it,
        // which leaves a gap before the list starts.
        SkeletonQuickLinkRow(
            modifier = Modifier.padding(top = ComposeDimens.unit2),
            itemCount = 4
        )
        SkeletonQuickLinkRow(modifier = Modifier.padding(
            top = ComposeDimens.unit,
            bottom = ComposeDimens.unit,
        ), itemCount = 4)
        // Padding comes before fillMaxWidth here, so the list fills the width left after the unit2
        // inset on each side, and its lines are unit7_5 wide.
        SkeletonTextWithImageColumn(
            modifier = Modifier
                .padding(ComposeDimens.unit2)
                .fillMaxWidth(),
            squareModifier = Modifier.size(ComposeDimens.unit4),
            textModifier = Modifier.padding(start = ComposeDimens.unit2).width(
                ComposeDimens.unit7_5,
            ),
            showDivider = true,
            itemCount = 10,
        )
    }
}
