/*
 * Lays out a loading placeholder for a row with an image and a line of text: a square skeleton
 * next to a text skeleton, both centred vertically and using the same gradient. An optional
 * full-width divider can go below the row. The three modifiers the caller passes set all sizes and
 * spacing, as the preview shows.
 */
package com.evlevo.sports.views.skeletons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens

@Composable
fun SkeletonTextWithImage(
    modifier: Modifier = Modifier,
    squareModifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    showDivider: Boolean = false,
    gradient: List<Color> = ComposeColor.greySkeletonGradient(),
) {
    // The outer Column has no modifier of its own. So `modifier` styles only the row, and the
    // divider below ignores the row's padding.
    Column {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SkeletonSquare(
                modifier = squareModifier,
                gradient = gradient
            )

            // textModifier sets the bar's width and its gap from the square; without a width,
            // SkeletonText draws nothing visible.
            SkeletonText(
                modifier = textModifier,
                gradient = gradient
            )
        }

        // A plain flag check: the divider is 1 dp tall and only drawn when showDivider is true.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = ComposeColor.tertiaryHue5
            )
        }
    }
}

/**
 * The preview uses padding on the row, a unit4 square and a start gap of unit2 for the text.
 */
@Composable
@Preview
private fun PreviewSkeletonTextWithImage() =
    SkeletonTextWithImage(
        modifier = Modifier
            .padding(ComposeDimens.unit),
        squareModifier = Modifier
            .size(ComposeDimens.unit4),
        textModifier = Modifier
            .padding(start = ComposeDimens.unit2)
            .fillMaxWidth(),
        showDivider = true
    )
