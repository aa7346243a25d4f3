/*
 * Draws a fixed loading placeholder: a full-width white column holding a short skeleton heading,
 * one skeleton text-and-image item, a second heading, and then a column of text-and-image items.
 * It takes no parameters, so every size comes from ComposeDimens values.
 */
package com.evlevo.sports.views.skeletons.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.views.jalvedor.spacing
import com.evlevo.sports.views.skeletons.SkeletonText
import com.evlevo.sports.views.skeletons.SkeletonTextWithImage
import com.evlevo.sports.views.skeletons.columns.SkeletonTextWithImageColumn

@Composable
@Preview
private fun PreviewSkeletonSwitcherLayout() {
    SkeletonSwitcherLayout()
}

@Composable
fun SkeletonSwitcherLayout() {
    // The one-unit horizontal padding insets all children alike, and each child adds its own top
    // padding on top of the gap the arrangement gives.
    Column(
        modifier = Modifier.fillMaxWidth(1.0f)
            .background(Color.White)
            .padding(horizontal = ComposeDimens.unit),
        verticalArrangement = spacing(ComposeDimens),
        horizontalAlignment = Alignment.Start
    ) {
        SkeletonText(modifier = Modifier.padding(top = ComposeDimens.unit2)
            .width(ComposeDimens.unit10))
        // The square and the text get separate modifiers, so the text's start padding is the gap
        // after the square; the trailing false is positional and must keep its place.
        SkeletonTextWithImage(modifier = Modifier.padding(top = ComposeDimens.unit3),
            squareModifier = Modifier.size(ComposeDimens.unit4),
            textModifier = Modifier.padding(start = ComposeDimens.unit2)
                .width(ComposeDimens.unit15_5),
            false)
        // The bottom padding keeps this heading apart from the column below.
        SkeletonText(modifier = Modifier.padding(top = ComposeDimens.unit3,
            bottom = ComposeDimens.unit)
            .width(ComposeDimens.unit10))
        // Uses the same square and text sizes as the single item above so they line up; false and
        // 7 are positional, so their order must match the callee's parameters.
        SkeletonTextWithImageColumn(modifier = Modifier.padding(top = ComposeDimens.unit2),
            squareModifier = Modifier.size(ComposeDimens.unit4),
            textModifier = Modifier.padding(start = ComposeDimens.unit2)
                .width(ComposeDimens.unit15_5),
            false,
            7)
    }
}
