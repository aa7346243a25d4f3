/*
 * Draws a horizontally scrollable row of filter tabs, each showing an icon fetched from its item's
 * url above the item's name, with a purple indicator under the selected tab. Selection is hoisted
 * to the caller: selectedIndex decides the highlight, and a click only passes the tapped position
 * to updateTabIndex, which must feed a new selectedIndex back for the row to change.
 */
package com.evlevo.sports.views.tabs

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.util.loadSvgToCompose

import filter.FilterTabRowItem

import androidx.compose.ui.graphics.Color

@Composable
@Suppress("LongParameterList", "MagicNumber")
fun FilterTabRow(
    tabRowItems: List<FilterTabRowItem>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    updateTabIndex: (Int) -> Unit,
) {
    // edgePadding of zero starts the first tab flush with the row's edge. The indicator looks up
    // tabPositions[selectedIndex], so selectedIndex must be a valid index into tabRowItems; an
    // empty list fails there.
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        backgroundColor = Color.White,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                color = ComposeColor.purpleHue1,
            )
        },
        tabs = {
            tabRowItems.forEachIndexed { index, item ->
                val onClick = remember(updateTabIndex, index) { { updateTabIndex.invoke(index) } }
                // The click lambda is remembered per callback and index, so recompositions reuse
                // it. The icon model comes from loadSvgToCompose with the current context and
                // item.url, and AsyncImage draws it within 23dp on each side, so larger images are
                // capped while smaller ones keep their size. A null contentDescription leaves the
                // name text as the tab's only label.
                Tab(
                    modifier = Modifier,
                    selected = selectedIndex == index,
                    onClick = onClick,
                    icon = {
                        AsyncImage(
                            model = loadSvgToCompose(LocalContext.current, item.url),
                            contentDescription = null,
                            modifier = Modifier
                                .heightIn(0.dp, 23.dp)
                                .widthIn(0.dp, 23.dp),
                        )
                    },
                    text = {
                        TextDefault(
                            text = item.name,
                            color = ComposeColor.purpleHue1,
                            style = ComposeTextStyle.default_11,
                        )
                    },
                )
            }

        },
    )
}

@Composable
@Preview
fun PreviewFilterTabRow() {
    // Four items with the first selected show the indicator at index 0.
    FilterTabRow(
        tabRowItems = listOf(
            FilterTabRowItem("NFL", "SOME URL"),
            FilterTabRowItem("NFL", "SOME URL"),
            FilterTabRowItem("NFL", "SOME URL"),
            FilterTabRowItem("NFL", "SOME URL"),
        ),
        selectedIndex = 0,
        updateTabIndex = { },
    )
}
