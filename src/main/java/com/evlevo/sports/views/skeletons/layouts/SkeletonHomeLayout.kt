/*
 * Assembles the home screen's loading placeholder on a white, full-size column. At the top is a
 * header block on a vertical primary-to-secondary gradient, holding five quick-link skeletons and
 * two marquee skeletons. Below it come a full-width grey bar, a second five-item quick-link row
 * and a five-item fixture skeleton column, in that order. Every count and size is fixed in this
 * function, so it takes no parameters, and the preview just calls it.
 */
package com.evlevo.sports.views.skeletons.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.compose.ComposeBrush
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.views.skeletons.SkeletonMarqueeView
import com.evlevo.sports.views.skeletons.columns.SkeletonFixtureColumn
import com.evlevo.sports.views.skeletons.rows.SkeletonQuickLinkRow

@Preview
@Composable
private fun PreviewSkeletonHomeLayout() {
    SkeletonHomeLayout()
}

@Composable
fun SkeletonHomeLayout() {
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White),
        horizontalAlignment = Alignment.Start
    ) {
        // Header block on a primary/secondary gradient
        Column(
            modifier = Modifier
                .background(Brush.verticalGradient(listOf(ComposeColor.primary, ComposeColor.secondary)))
                .padding(ComposeDimens.unit)
        ) {
            // This row gets the red skeleton gradient in place of the default that the row further
            // down uses, since it is drawn over the coloured header.
            SkeletonQuickLinkRow(itemCount = 5, gradient = ComposeColor.redSkeletonGradient())

            Row(
                modifier = Modifier.padding(top = ComposeDimens.unit),
                horizontalArrangement = Arrangement.spacedBy(ComposeDimens.unit)
            ) {
                // Two marquee skeletons side by side, with a gap of unit between them from the
                // Row's spacedBy arrangement and unit above them from the Row's padding.
                repeat(2) {
                    SkeletonMarqueeView()
                }
            }
        }

        // The grey skeleton gradient is passed through ComposeBrush.SkeletonAnimation, and the
        // result is painted as the background of a full-width bar unit5_5 tall, directly below the
        // header.
        val gradient = ComposeBrush.SkeletonAnimation(ComposeColor.greySkeletonGradient())
        Box(
            modifier = Modifier.fillMaxWidth().height(ComposeDimens.unit5_5)
                .background(gradient)
        )
        SkeletonQuickLinkRow(
            modifier = Modifier.padding(
                top = ComposeDimens.unit,
            ),
            itemCount = 5
        )
        // The fixture column has unit padding on its start, top and end but none at the bottom, so
        // nothing is added after its fifth item.
        SkeletonFixtureColumn(
            modifier = Modifier.padding(
                start = ComposeDimens.unit,
                top = ComposeDimens.unit,
                end = ComposeDimens.unit,
            ),
            itemCount = 5
        )
    }
}
