/*
 * Draws the my-bets loading placeholder as four skeleton bet views stacked in a white column, with
 * a no-argument preview.
 */
package com.evlevo.sports.views.skeletons.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.views.skeletons.SkeletonBetView
import androidx.compose.ui.graphics.RectangleShape

@Preview
@Composable
private fun PreviewSkeletonMyBetsLayout() {
    SkeletonMyBetsLayout()
}

@Composable
fun SkeletonMyBetsLayout() {
    // spacedBy puts one unit between neighbouring views only, so four views give three gaps. The
    // padding adds a unit at start, top and end but none at the bottom. No width modifier is set,
    // so the width is not forced to fill the parent.
    Column(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .padding(start = ComposeDimens.unit, top = ComposeDimens.unit, end = ComposeDimens.unit),
        verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit)
    ) {
        repeat(4) {
            SkeletonBetView()
        }
    }
}
