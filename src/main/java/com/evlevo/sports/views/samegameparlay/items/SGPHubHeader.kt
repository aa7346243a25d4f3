/*
 * Draws the same-game parlay hub header as a full-width gradient banner with a title and a
 * description stacked in a column and a logo in the top-right corner. Box stacks its children, so
 * the logo is drawn over the text column rather than beside it. The banner's height comes from its
 * content.
 */
package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault

/**
 * The preview calls the header with no arguments, so it renders with the default empty Modifier.
 */
@Composable
@Preview
fun PreviewSGPHubHeader() {
    SGPHubHeader()
}

@Composable
fun SGPHubHeader(
    modifier: Modifier = Modifier
) {
    // The Row has a single child, the Box, so it adds no arrangement of its own.
    Row {
        // The caller modifier is applied once, on the outer Box; the Column, both texts and the
        // image start from a fresh Modifier, so any size, padding or click passed in is not
        // repeated at every level.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Brush.linearGradient(*ComposeColor.sgpHeaderGradient()))

        ) {
            // The left inset comes only from this column's start padding, since both texts set
            // start to 0.dp.
            Column(modifier = Modifier.padding(start = ComposeDimens.unit)) {
                TextDefault(
                    text = stringResource(id = R.string.sgp_hub_header_title),
                    style = ComposeTextStyle.white_bally_thrill_extraBold_36_lineHeight_36,
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = ComposeDimens.unit2_5,
                        end = ComposeDimens.unit5,
                        bottom = 0.dp,
                    )
                )
                // The Box wraps its height, so the description's line count, capped by the
                // maxLines passed here, sets how tall the banner grows.
                TextDefault(
                    text = stringResource(id = R.string.sgp_hub_header_description),
                    style = ComposeTextStyle.white_14,
                    maxLines = 5,
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = ComposeDimens.unit,
                        end = 0.dp,
                        bottom = ComposeDimens.unit1_5,
                    )
                )
            }
            // The offset moves the logo after layout without changing the Box's measured height,
            // so the logo is drawn ComposeDimens.unit above the Box's top edge.
            Image(
                painter = painterResource(id = R.drawable.ic_sgp_hub_logo),
                contentDescription = stringResource(id = R.string.sgp_logo_desc),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 2.dp)
                    .offset(y = -ComposeDimens.unit)
            )
        }
    }
}
