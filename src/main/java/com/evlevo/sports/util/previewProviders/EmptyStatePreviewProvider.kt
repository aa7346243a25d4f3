/*
 * Produces one empty-state preview per EmptyState constant, in enum declaration order, and exposes
 * them as values once init has run.
 */
package com.evlevo.sports.util.previewProviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evlevo.sports.enums.EmptyState
import com.evlevo.sports.model.previews.EmptyStatePreviewData
import com.evlevo.sports.util.mocks.QuickLinksMocks

class EmptyStatePreviewProvider : PreviewParameterProvider<EmptyStatePreviewData> {
    private val quickLinksMocks = QuickLinksMocks().previewQuickLinks
    private var sequence: Sequence<EmptyStatePreviewData> = sequenceOf()
    override val values: Sequence<EmptyStatePreviewData>

    init {
        sequence = EmptyState.values()
            .map {
                // Only the state differs between entries; the empty list and the one-element
                // formatArgs array holding "NBA" are the same for each.
                EmptyStatePreviewData(
                    it,
                    emptyList(),
                    formatArgs = arrayOf("NBA")
                )
            }.asSequence()
        values = sequence
    }
}
