/*
 * Draws a fixed loading placeholder for a bet receipt from skeleton text bars and rectangles. It
 * has no parameters or state, so every call draws the same layout. A tinted header block comes
 * first, then a summary row, a divider and five identical item blocks, each closed by its own
 * divider. The private preview function only renders the layout for the IDE's design tools.
 */
package com.evlevo.sports.views.skeletons.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.views.skeletons.SkeletonRectangle
import com.evlevo.sports.views.skeletons.SkeletonText

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color

/**
 * The preview is private, so nothing outside this file can call it.
 */
@Composable
@Preview
private fun PreviewSkeletonBetReceiptLayout() { SkeletonBetReceiptLayout() }

@Composable
fun SkeletonBetReceiptLayout() {
    // The outer white column stacks the header, the summary row and the repeated items from the
    // top, and spans the full width of its parent.
    Column(modifier = Modifier.fillMaxWidth().background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
        // The background comes before the padding in the modifier chain, so the tint also covers
        // the horizontal padding area.
        Column(modifier = Modifier.background(color = ComposeColor.tertiaryHue5, shape = RectangleShape)
                .padding(horizontal = ComposeDimens.unit),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
            // Header bars pass the white gradient because they sit on the tinted background. Bars
            // further down pass no gradient and use SkeletonText's default. The top paddings
            // (unit3, unit0_5, unit2, unit0_5) group the four bars into two tight pairs.
            SkeletonText(modifier = Modifier.padding(top = ComposeDimens.unit3).width(ComposeDimens.unit12_5),
                    gradient = ComposeColor.whiteSkeletonGradient())
            SkeletonText(modifier = Modifier.padding(top = ComposeDimens.unit0_5).width(ComposeDimens.unit10),
                    gradient = ComposeColor.whiteSkeletonGradient())
            SkeletonText(modifier = Modifier.padding(top = ComposeDimens.unit2).width(ComposeDimens.unit12_5),
                    gradient = ComposeColor.whiteSkeletonGradient())
            SkeletonText(modifier = Modifier.padding(top = ComposeDimens.unit0_5).width(ComposeDimens.unit10),
                    gradient = ComposeColor.whiteSkeletonGradient())
            // fillMaxWidth gives the row spare width, so SpaceBetween can push the two equal
            // rectangles to opposite edges.
            Row(modifier = Modifier.padding(top = ComposeDimens.unit3, bottom = ComposeDimens.unit2).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top) {
                SkeletonRectangle(modifier = Modifier.width(ComposeDimens.unit22).height(ComposeDimens.unit6),
                        gradient = ComposeColor.whiteSkeletonGradient())
                SkeletonRectangle(modifier = Modifier.width(ComposeDimens.unit22).height(ComposeDimens.unit6),
                        gradient = ComposeColor.whiteSkeletonGradient())
            }
        }
        Row(modifier = Modifier.padding(horizontal = ComposeDimens.unit, vertical = ComposeDimens.unit2),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
            SkeletonText(modifier = Modifier.width(ComposeDimens.unit14_5))
            // The weighted spacer takes the width left over in the row, which pushes the rectangle
            // to the far end.
            Spacer(modifier = Modifier.weight(1f))
            SkeletonRectangle(modifier = Modifier.width(ComposeDimens.unit6_5).height(ComposeDimens.unit3))
        }
        Divider(color = ComposeColor.tertiaryHue5, thickness = 1.dp)
        // The range is inclusive, so five identical blocks are drawn. The loop variable is not
        // read.
        for (i in 0..4) {
            Row(modifier = Modifier.padding(start = ComposeDimens.unit, top = ComposeDimens.unit1_5, end = ComposeDimens.unit),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                SkeletonText(modifier = Modifier.width(ComposeDimens.unit10))
                Spacer(modifier = Modifier.weight(1f))
                SkeletonRectangle(modifier = Modifier.width(ComposeDimens.unit6_5).height(ComposeDimens.unit3))
            }
            Column(modifier = Modifier.padding(start = ComposeDimens.unit),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                SkeletonText(modifier = Modifier.padding(top = ComposeDimens.unit0_5).width(ComposeDimens.unit17))
                SkeletonText(modifier = Modifier.padding(top = ComposeDimens.unit).width(ComposeDimens.unit17))
            }
            // Every block ends with its own divider, so the layout also ends with a divider after
            // the fifth block.
            Divider(modifier = Modifier.padding(top = ComposeDimens.unit2), color = ComposeColor.tertiaryHue5, thickness = 1.dp)
        }
    }
}
