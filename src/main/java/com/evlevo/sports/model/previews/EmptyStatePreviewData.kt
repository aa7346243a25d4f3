/*
 * Pairs an EmptyState with optional quick links, no-op callbacks and format arguments; since
 * formatArgs is an array, equality compares it by reference.
 */
package com.evlevo.sports.model.previews

import com.evlevo.sports.enums.EmptyState
import quicklinks.QuickLink

data class EmptyStatePreviewData(
    val emptyState: EmptyState,
    val quickLinks: List<QuickLink> = emptyList(),
    val onEmptyStateButtonClick: () -> Unit = {},
    val onQuickLinkSelected: (QuickLink) -> Unit = {},
    val formatArgs: Array<String> = emptyArray()
)
