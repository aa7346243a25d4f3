/*
 * Shows quick links either as a fixed-size grid of four columns or as a horizontal scrolling row.
 * Both layouts draw each link with QuickLinksView, passing the same title styling, screen and
 * selection callback. The grid is used only when the mode is GRID and there are more than four
 * links. A private preview wrapper feeds preview data into the main composable.
 */
package com.evlevo.sports.views.quicklinks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items as gridItems
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evlevo.models.enums.DisplayMode
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.model.previews.ConfigurationQuickLinkPreviewData
import quicklinks.QuickLink
import kotlin.math.ceil

/**
 * Forwards preview data to QuickLinksItem, leaving modifier and screen at their defaults, so
 * screen is null in previews.
 */
@Composable
private fun PreviewQuickLinksItem(data: ConfigurationQuickLinkPreviewData) {
    QuickLinksItem(
        quickLinks = data.quickLinks,
        useDarkTitleText = data.useDarkTitleText,
        displayMode = data.displayMode,
        onLinkSelected = data.onLinkSelected
    )
}

@Composable
fun QuickLinksItem(
    modifier: Modifier = Modifier,
    quickLinks: List<QuickLink>,
    useDarkTitleText: Boolean = false,
    displayMode: DisplayMode = DisplayMode.CAROUSEL,
    screen: ViewConfigScreenType? = null,
    onLinkSelected: (QuickLink) -> Unit
) {
    // GRID with four or fewer links, for example three, falls through to the row, as does any
    // other display mode.
    if (displayMode == DisplayMode.GRID && quickLinks.size > 4) {
        val columns = 4
        // The grid's size grows with the number of rows of four links
        val rows = ceil(quickLinks.size.toDouble() / columns.toDouble())
        // Nine links give three rows, so the grid is 285dp tall and 360dp wide; the row count
        // drives the height and the column count drives the width.
        val height = 95 * rows
        val width = 90 * columns

        // The size is converted to Float because height is a Double from ceil. This branch builds
        // a new Modifier, so the caller's modifier is not applied to the grid.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.size(
                width = width.toFloat().dp,
                height = height.toFloat().dp
            ),
            verticalArrangement = Arrangement.Center
        ) {
            gridItems(quickLinks) { link ->
                QuickLinksView(
                    quickLink = link,
                    useDarkTitleText = useDarkTitleText,
                    screen = screen,
                    onLinkSelected = onLinkSelected
                )
            }
        }
    } else {
        // Only this branch applies the caller's modifier, and the row is stretched to full width.
        LazyRow(
            modifier = modifier.fillMaxWidth()
        ) {
            items(quickLinks) { link ->
                QuickLinksView(
                    quickLink = link,
                    useDarkTitleText = useDarkTitleText,
                    screen = screen,
                    onLinkSelected = onLinkSelected
                )
            }
        }
    }
}
