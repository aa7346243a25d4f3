/*
 * Builds the screen shown when no promotions exist: an illustration, three lines of text, then a
 * grid of quick links. PromotionEmptyStateView stacks EmptyIconView, EmptySateView and
 * QuickLinksItem, in that order, in a vertically centred column. It passes each quick link click
 * on to the caller's openQuickLink.
 */
package com.evlevo.sports.views.promotion

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evlevo.models.enums.DisplayMode
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.views.jalvedor.spacing
import com.evlevo.sports.views.quicklinks.QuickLinksItem
import quicklinks.QuickLink

@Composable
fun EmptyIconView() {
    // With a null contentDescription, accessibility services treat the picture as decorative. It
    // spans the full width, and the drawable is centred within it.
    Image(
        painter = painterResource(id = R.drawable.ic_empty_promotion),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ComposeDimens.unit5),
        contentDescription = null,
        alignment = Alignment.Center
    )
}


@Composable
fun EmptySateView() {
    // The two padding calls chain, so both the vertical and the 18.dp horizontal insets apply. The
    // gap between the three texts comes from spacing(ComposeDimens).
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = ComposeDimens.unit0_5,
                bottom = ComposeDimens.unit4_5
            )
            .padding(horizontal = 18.dp),
        verticalArrangement = spacing(ComposeDimens),
        horizontalAlignment = Alignment.Start
    ) {
        // The title is upper-cased in code, so it shows in capitals however the string resource is
        // written.
        TextDefault(
            text = stringResource(R.string.no_promotion_txt).uppercase(),
            modifier = Modifier.fillMaxWidth(),
            style = ComposeTextStyle.default_extraBold_22
        )
        TextDefault(
            text = stringResource(R.string.empty_promotion_msg),
            modifier = Modifier.fillMaxWidth(),
            style = ComposeTextStyle.default_16
        )
        // This top padding adds to the column's spacing, which sets this line further from the
        // message above it.
        TextDefault(
            text = stringResource(R.string.available_market_msg),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ComposeDimens.unit2),
            style = ComposeTextStyle.default_16
        )
    }
}

@Composable
fun PromotionEmptyStateView(
    quickLinks: List<QuickLink>,
    openQuickLink: (QuickLink, String) -> Unit
) {
    // The view is an item of the promotions list, which scrolls it and measures it with unbounded
    // height, so the column does not scroll itself.
    Column(
        Modifier
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        EmptyIconView()
        EmptySateView()
        // Every item is laid out as a grid. A click always
        // passes an empty string as the second argument, so openQuickLink must accept an empty
        // value there.
        QuickLinksItem(
            quickLinks = quickLinks,
            displayMode = DisplayMode.GRID,
            onLinkSelected = { quickLink ->
                openQuickLink(quickLink, "")
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PromotionEmptyStateViewPreview() {
    // The preview renders one sample link with a click handler that does nothing.
    PromotionEmptyStateView(listOf(QuickLink("Quick Link", "", ""))) { _, _ -> }
}
