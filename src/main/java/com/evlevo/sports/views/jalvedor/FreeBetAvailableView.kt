/*
 * Draws a fixed-width, full-height yellow block with a centred add-free-bet icon. The caller's
 * modifier comes first in the chain, so the caller's own size limits decide how tall the block
 * gets. The block also absorbs taps without any visual feedback.
 */
package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens

@Composable
fun FreeBetAvailableView(modifier: Modifier) {
    // fillMaxHeight fixes the height before size runs, and size cannot override constraints that
    // are already fixed, so in effect size(unit5) only sets the width.
    Box(
        modifier = modifier
            .background(colorResource(R.color.free_bets_yellow), RectangleShape)
            .fillMaxHeight()
            .size(ComposeDimens.unit5)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { }
    ) {
        // A null contentDescription makes the icon decorative, so accessibility services skip it.
        Image(
            painterResource(R.drawable.ic_add_free_bet),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = ComposeDimens.unit0_5)
                .fillMaxHeight()
        )
    }
}

@Composable
@Preview
private fun PreviewFreeBetAvailableView() {
    // The fixed unit6 height gives fillMaxHeight a bounded height to fill, so the preview shows a
    // unit6-tall block.
    FreeBetAvailableView(Modifier.height(ComposeDimens.unit6))
}
