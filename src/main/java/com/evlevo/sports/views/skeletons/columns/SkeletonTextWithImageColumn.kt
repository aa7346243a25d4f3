/*
 * Draws a loading placeholder list of itemCount SkeletonTextWithImage rows, stacked from the top
 * with no added gaps. All three modifiers, the divider flag and the gradient are passed unchanged
 * to every row, so each row gets identical styling. The preview shows five padded rows with 4-unit
 * squares and dividers.
 */
package com.evlevo.sports.views.skeletons.columns

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.views.skeletons.SkeletonTextWithImage

@Preview
@Composable
private fun PreviewSkeletonTextWithImageColumn() {
    SkeletonTextWithImageColumn(
        modifier = Modifier.padding(ComposeDimens.unit),
        squareModifier = Modifier.size(ComposeDimens.unit4),
        textModifier = Modifier.padding(start = ComposeDimens.unit2).fillMaxSize(),
        itemCount = 5,
        showDivider = true,
    )
}

@Composable
fun SkeletonTextWithImageColumn(
    modifier: Modifier = Modifier,
    squareModifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    showDivider: Boolean = false,
    itemCount: Int,
    gradient: List<Color> = ComposeColor.greySkeletonGradient(),
) {
    // The Column itself takes a bare Modifier. The caller's modifier is applied to each row rather
    // than to the list as a whole, so any padding passed in repeats once per row.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A zero or negative itemCount draws nothing.
        repeat(itemCount) {
            SkeletonTextWithImage(
                modifier,
                squareModifier,
                textModifier,
                showDivider,
                gradient,
            )
        }
    }
}
