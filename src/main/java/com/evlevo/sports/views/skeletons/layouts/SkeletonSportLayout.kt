/*
 * Shows the sport screen's loading placeholder: one full-width white column holding an eight-item
 * fixture skeleton column, with a no-argument preview.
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

@Preview
@Composable
private fun PreviewSkeletonSportLayout() {
    SkeletonSportLayout()
}

@Composable
fun SkeletonSportLayout() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        // Eight is passed positionally. The padding insets start, top and end by one unit and
        // leaves the bottom unpadded, like the live layout's fixture column, which uses seven.
        SkeletonFixtureColumn(
            modifier = Modifier.padding(start = ComposeDimens.unit, top = ComposeDimens.unit, end = ComposeDimens.unit),
            8
        )
    }
}
