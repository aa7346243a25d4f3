/*
 * Builds the full-width white loading placeholder for the live screen by stacking a quick-link
 * skeleton row above a fixture skeleton column. The preview function composes it with no
 * arguments.
 */
package com.evlevo.sports.views.skeletons.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.views.skeletons.columns.SkeletonFixtureColumn
import com.evlevo.sports.views.skeletons.rows.SkeletonQuickLinkRow

@Preview
@Composable
private fun PreviewSkeletonLiveLayout() {
    SkeletonLiveLayout()
}

@Composable
fun SkeletonLiveLayout() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        // Five items, with one unit of padding above and below to separate the row from the
        // fixture column beneath it.
        SkeletonQuickLinkRow(
            modifier = Modifier.padding(top = ComposeDimens.unit, bottom = ComposeDimens.unit),
            itemCount = 5
        )
        // Seven is passed positionally as the second argument. The padding covers start, top and
        // end but not the bottom.
        SkeletonFixtureColumn(
            modifier = Modifier.padding(start = ComposeDimens.unit, top = ComposeDimens.unit, end = ComposeDimens.unit),
            7
        )
    }
}
