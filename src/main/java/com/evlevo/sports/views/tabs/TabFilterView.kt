/*
 * Stacks a primary tab row above a filter tab row and shows each row only when it has a choice to
 * offer. Selected indexes come in as parameters and changes go out through callbacks, so the
 * caller owns all selection state.
 */
package com.evlevo.sports.views.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import filter.FilterTabRowItem

@Composable
fun TabFilterView(
    modifier: Modifier = Modifier,
    primaryTabIndex: Int,
    primaryTabTitles: List<String>,
    updatePrimaryTabIndex: (newIndex: Int) -> Unit,
    filterTabIndex: Int,
    filterTabRowItems: List<FilterTabRowItem>,
    updateFilterTabIndex: (newIndex: Int) -> Unit,
) {
    Column {
        // A single primary tab gives nothing to switch between, so no row is drawn for it.
        if (primaryTabTitles.size > 1){
            ConfigTabItem(
                tabIndex = primaryTabIndex,
                tabTitles = primaryTabTitles,
                modifier = modifier.height(44.dp),
                updateTabIndex = updatePrimaryTabIndex
            )
        }
        if (filterTabRowItems.isNotEmpty()) {
            FilterTabRow(
                tabRowItems = filterTabRowItems,
                selectedIndex = filterTabIndex,
                modifier = modifier.height(65.dp),
                updateTabIndex = updateFilterTabIndex,
            )
        }
    }
}

/**
 * Preview with two primary titles and two filter items, so both rows are drawn.
 */
@Preview
@Composable
fun PreviewTabFilterView() {
    TabFilterView(
        primaryTabIndex = 0,
        primaryTabTitles = listOf("Featured", "Live"),
        updatePrimaryTabIndex = {},
        filterTabIndex = 0,
        filterTabRowItems = listOf(FilterTabRowItem("NFL", "someUrl"), FilterTabRowItem("NFL", "url")),
        updateFilterTabIndex = {},
    )
}
