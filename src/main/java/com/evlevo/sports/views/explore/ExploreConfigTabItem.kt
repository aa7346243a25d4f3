/*
 * Draws a white tab row and picks a scrollable or fixed layout from the number of titles; both
 * layouts hold the same tabs. The caller owns selection: clicks only report an index through
 * updateTabIndex, so the highlight moves only when the caller passes that index back as tabIndex.
 */
package com.evlevo.sports.views.explore

import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault

import androidx.compose.ui.graphics.Color

@Composable
fun ExploreConfigTabItem(
    tabIndex: Int,
    tabTitles: List<String>,
    updateTabIndex: (index: Int) -> Unit,
) {
    // More than three tabs scroll horizontally, otherwise they share the row width
    if (tabTitles.size > 3) {
        // Zero edge padding starts the first tab flush with the row's left edge.
        ScrollableTabRow(
            selectedTabIndex = tabIndex,
            backgroundColor = Color.White,
            edgePadding = 0.dp,
            tabs = {
                TabsItem(tabIndex, tabTitles, updateTabIndex)
            })
    } else {
        TabRow(
            selectedTabIndex = tabIndex,
            backgroundColor = Color.White,
            tabs = {
                TabsItem(tabIndex, tabTitles, updateTabIndex)
            })
    }
}

@Preview
@Composable
private fun PreviewExploreConfigTabItem(
    data: List<String>
) {
    // Shows the first tab selected with a click handler that does nothing, so the highlight never
    // moves.
    ExploreConfigTabItem(
        tabIndex = 0,
        tabTitles = data,
        updateTabIndex = {})
}

@Composable
private fun TabsItem(
    tabIndex: Int,
    tabTitles: List<String>,
    updateTabIndex: (Int) -> Unit,
){
    // Tabs follow list order, so a tab's list position is the index it reports; with titles A, B,
    // C and tabIndex 1, only B is selected.
    tabTitles.forEachIndexed { index, title ->
        val isSelected = (tabIndex == index)
        Tab(
            selected = isSelected,
            onClick = remember(updateTabIndex, index) {  { updateTabIndex(index) } },
            text = {
                TextDefault(
                    text = title,
                    color = ComposeColor.purpleHue1,
                    style = ComposeTextStyle.default,
                )
            },
        )
    }
}
