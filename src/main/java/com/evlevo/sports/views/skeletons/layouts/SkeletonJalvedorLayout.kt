/*
 * Shows four identical placeholder fixture entries in a white, full-width column, with a 1.dp
 * divider after each one. The caller's gradient is passed unchanged to every entry. The preview
 * renders the layout with the default grey gradient.
 */
package com.evlevo.sports.views.skeletons.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.views.jalvedor.spacing
import com.evlevo.sports.views.skeletons.SkeletonAddedFixtureView

import androidx.compose.ui.graphics.Color

@Composable
@Preview
private fun PreviewSkeletonJalvedorLayout() { SkeletonJalvedorLayout() }

/**
 * The default gradient is built again on each call that omits the argument.
 */
@Composable
fun SkeletonJalvedorLayout(gradient: List<Color> = ComposeColor.greySkeletonGradient()) {
    // Spacing between children comes from the shared jalvedor spacing helper, keeping gaps
    // consistent with the real jalvedor.
    Column(modifier = Modifier.fillMaxWidth().background(Color.White),
            verticalArrangement = spacing(),
            horizontalAlignment = Alignment.Start) {
        // The range is inclusive, so four entries are drawn. Each entry and each divider is a
        // direct child of the column, so the spacing arrangement puts a gap on both sides of every
        // divider.
        for (i in 0..3) {
            SkeletonAddedFixtureView(gradient = gradient)
            Divider(color = ComposeColor.tertiaryHue5, thickness = 1.dp)
        }
    }
}
