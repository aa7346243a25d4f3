/*
 * Bundles quick links with a selection callback; only those two are required, and the rest default
 * to false, CAROUSEL and a null screen.
 */
package com.evlevo.sports.model.previews

import com.evlevo.models.enums.DisplayMode
import com.evlevo.models.enums.ViewConfigScreenType
import quicklinks.QuickLink

data class ConfigurationQuickLinkPreviewData(
    val quickLinks: List<QuickLink>,
    val useDarkTitleText: Boolean = false,
    val displayMode: DisplayMode = DisplayMode.CAROUSEL,
    val screen: ViewConfigScreenType? = null,
    val onLinkSelected: (QuickLink) -> Unit
)
