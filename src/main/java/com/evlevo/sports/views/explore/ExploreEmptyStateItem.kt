/*
 * Renders the explore screen's empty state: a heading and body taken from the selected tab's
 * string templates, then a grid of quick links. ExploreEmptyStateItem stacks the private
 * EmptyStateView above QuickLinksItem in one full-width column. It also forwards the sport name
 * with every link the user picks.
 */
package com.evlevo.sports.views.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evlevo.models.enums.DisplayMode
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.enums.TabSelection
import com.evlevo.sports.views.quicklinks.QuickLinksItem
import quicklinks.QuickLink

/**
 * Title and body use the same NO_TABS check, so any change to that branching has to be made in
 * both places to keep them consistent.
 */
@Composable
private fun EmptyStateView(
    tab: TabSelection,
    sportName: String,
) {
    // The first padding call sets top and bottom from ComposeDimens, and the second adds 18.dp on
    // each side; the two texts are then spaced apart by unit2.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = ComposeDimens.unit5_5,
                bottom = ComposeDimens.unit4_5,
            )
            .padding(horizontal = 18.dp),
        verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit2),
        horizontalAlignment = Alignment.Start,
    ) {
        // Without tabs the templates take no sport name argument
        TextDefault(
            text = if (tab == TabSelection.NO_TABS) {
                stringResource(tab.titleTemplateRes)
            } else {
                // With sportName "Soccer", the tab's title template gets "Soccer" as its one
                // format argument.
                stringResource(tab.titleTemplateRes, sportName)
            },
            modifier = Modifier.fillMaxWidth(),
            style = ComposeTextStyle.default_extraBold_22,
        )

        TextDefault(
            text = if (tab == TabSelection.NO_TABS) {
                stringResource(tab.bodyTemplateRes)
            } else {
                stringResource(tab.bodyTemplateRes, sportName)
            },
            modifier = Modifier.fillMaxWidth(),
            style = ComposeTextStyle.default_16,
        )
    }
}

@Composable
fun ExploreEmptyStateItem(
    quickLinks: List<QuickLink>,
    tab: TabSelection,
    sportName: String,
    openQuickLink: (QuickLink, String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EmptyStateView(tab, sportName)
        // QuickLinksItem reports only the chosen link, so this lambda appends sportName to call
        // the caller's two-argument openQuickLink.
        QuickLinksItem(
            quickLinks = quickLinks,
            displayMode = DisplayMode.GRID,
            onLinkSelected = { quickLink -> openQuickLink(quickLink, sportName) }
        )
    }
}

@Preview
@Composable
private fun PreviewExploreEmptyStateItem() {
    // Previews a tab that is not NO_TABS, so the sport name is filled into both templates.
    ExploreEmptyStateItem(
        quickLinks = listOf(QuickLink("Quick Link", "", "")),
        tab = TabSelection.COMP_FUTURES,
        sportName = "Soccer",
        openQuickLink = { _, _ -> },
    )
}
