/*
 * Draws a placeholder for a quick link: a round icon-sized circle stacked above a narrow title
 * bar. Both parts take the same gradient list, so their colours match. Callers may pass their own
 * gradient; otherwise the grey skeleton gradient is used.
 */
package com.evlevo.sports.views.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.compose.ComposeBrush
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens

@Composable
fun SkeletonQuickLinkView(gradient: List<Color> = ComposeColor.greySkeletonGradient()) {
    // This brush is rebuilt from the gradient on each composition and fills only the circle. The
    // title bar receives the raw gradient instead and builds its own fill inside SkeletonText.
    val skeletonBrush = ComposeBrush.SkeletonAnimation(gradient)

    // Start alignment keeps the circle and the title bar flush on the left edge, and the column
    // takes the width of the wider child.
    Column(horizontalAlignment = Alignment.Start) {
        // Icon skeleton: a round placeholder
        Box(
            modifier = Modifier
                .size(ComposeDimens.unit6)
                .clip(CircleShape)
                .background(skeletonBrush)
        )

        // Title skeleton
        SkeletonText(
            modifier = Modifier.padding(top = ComposeDimens.unit).width(ComposeDimens.unit5),
            gradient = gradient,
        )
    }
}

/**
 * Renders the placeholder with the default grey gradient.
 */
@Preview
@Composable
private fun PreviewSkeletonQuickLinkView() {
    SkeletonQuickLinkView()
}
