/*
 * Draws a fixed row of text tabs, one per title, with a purple indicator under the selected tab.
 * The row keeps no selection state: the caller owns tabIndex, a click only reports its position
 * through updateTabIndex, and the highlight moves only when the caller passes the new index back.
 */
package com.evlevo.sports.views.tabs

import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeTextStyle

import androidx.compose.ui.graphics.Color

@Composable
@Suppress("LongParameterList", "MagicNumber")
fun ConfigTabItem(
    tabIndex: Int,
    tabTitles: List<String>,
    modifier: Modifier = Modifier,
    updateTabIndex: (Int) -> Unit,
) {
    // The indicator reads tabPositions[tabIndex], so tabIndex must lie within tabTitles; an empty
    // list or an out-of-range index fails there.
    TabRow(
        selectedTabIndex = tabIndex,
        modifier = modifier,
        backgroundColor = Color.White,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier.tabIndicatorOffset(tabPositions[tabIndex]),
                color = ComposeColor.purpleHue1,
            )
        },
        tabs = {
            tabTitles.forEachIndexed { index, item ->
                val onClick = remember(updateTabIndex, index) { { updateTabIndex.invoke(index) } }
                // The remembered click lambda is reused across recompositions until the callback
                // or index changes; tapping the second title calls updateTabIndex(1).
                Tab(
                    selected = tabIndex == index,
                    onClick = onClick,
                    text = {
                        Text(
                            text = item,
                            color = ComposeColor.purpleHue1,
                            style = ComposeTextStyle.default,
                        )
                    },
                )
            }
        },
    )
}

@Composable
@Preview
fun PreviewConfigTabItem() {
    // With index 0, the first of the two titles is shown as selected.
    ConfigTabItem(
        tabIndex = 0,
        tabTitles = listOf("Featured", "Live"),
        updateTabIndex = { },
    )
}
