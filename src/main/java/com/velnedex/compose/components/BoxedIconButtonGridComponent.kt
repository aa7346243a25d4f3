/*
 * Lays out a list of button data as a two-column grid, with one Row for each pair of items. Each
 * cell has weight 1, so the two columns split the row width evenly. Each button's click handler
 * comes from its own data item. An empty list draws no rows.
 */
package com.velnedex.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu.BoxedIconButtonData

@Composable
fun BoxedIconButtonGrid(
    boxedIconButtonData: List<BoxedIconButtonData>
) {
    // Two buttons per row; an odd last item is paired with an empty cell
    for (i in 0 until boxedIconButtonData.size step 2) {
        // Puts 18.dp of space between the two cells of a row.
        Row(
            horizontalArrangement = Arrangement.spacedBy(18.dp),
            verticalAlignment = Alignment.Top,
        ) {
            BoxedIconButton(
                modifier = Modifier.weight(1f),
                iconButtonData = boxedIconButtonData[i],
                onClick = boxedIconButtonData[i].onClick,
            )

            // getOrNull gives null past the end of the list. With 5 items, the pass at i = 4 finds
            // no index 5 and takes the else branch.
            val item = boxedIconButtonData.getOrNull(i + 1)
            if (item != null) {
                BoxedIconButton(
                    modifier = Modifier.weight(1f),
                    iconButtonData = item,
                    onClick = item.onClick
                )
            } else {
                // The empty weighted Surface fills the free cell, so a lone last button keeps half
                // the width instead of stretching across the row.
                Surface(modifier = Modifier.weight(1f)) {}
            }
        }
    }
}
