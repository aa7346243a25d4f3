/*
 * Supplies two tab-label lists for previews: four distinct labels, and a six-label list that
 * repeats Futures and Leagues, so the tab item is shown with more entries and with repeated text.
 */
package com.evlevo.sports.util.previewProviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ExploreConfigTabItemPreviewProvider: PreviewParameterProvider<List<String>> {
    override val values: Sequence<List<String>> = sequenceOf(
        listOf(
            "Events",
            "Regions",
            "Leagues",
            "Futures"
        ),
        listOf(
            "Events",
            "Regions",
            "Leagues",
            "Futures",
            "Futures",
            "Leagues"
        )
    )
}
