/*
 * Draws the loading placeholder for a competition list by setting up one shared text-with-image
 * skeleton column, and adds a preview function that renders it.
 */
package com.evlevo.sports.views.skeletons.layouts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.views.skeletons.columns.SkeletonTextWithImageColumn

/**
 * Preview entry point only; it passes nothing because the layout takes no parameters.
 */
@Preview
@Composable
private fun PreviewSkeletonCompetitionLayout() {
    SkeletonCompetitionLayout()
}

/**
 * Loading placeholder for a competition list: six image-and-line entries on the Color.White
 * background, with a fixed 4-unit image and 15.5-unit line.
 */
@Composable
fun SkeletonCompetitionLayout() {
    // The background comes before the padding, so the unit2 inset is painted white as well, and
    // the start padding on the text modifier puts a unit2 gap between each line and its square.
    SkeletonTextWithImageColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(ComposeDimens.unit2),
        squareModifier = Modifier.size(ComposeDimens.unit4),
        textModifier = Modifier.padding(start = ComposeDimens.unit2).width(
            ComposeDimens.unit15_5,
        ),
        showDivider = true,
        itemCount = 6,
    )
}
