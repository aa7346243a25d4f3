/*
 * Filters lists of screen items using the shared featureFlags, which callers set before filtering.
 * For each flag whose value is false, items tied to that flag are removed from a copy, so the
 * caller's list is left unchanged. filterComponentQuickLinks finds the first QUICK_LINK component,
 * rebuilds it with its links passed through filterQuickLinks, and swaps it into a copy of the
 * component list. filterEventTabs acts only on SGP, while filterQuickLinks acts on SGP and
 * WATCH_AND_BET.
 */
package com.evlevo.sports.util

import app.viewconfig.QuickLinksComponent
import app.viewconfig.ViewConfigComponent
import com.evlevo.models.enums.ViewConfigComponentType
import com.evlevo.sports.enums.ConfigTabTypes
import com.evlevo.sports.enums.FeatureFlagTypes
import com.evlevo.sports.model.FeatureFlags
import com.evlevo.sports.model.event.EventTab
import com.evlevo.sports.util.extensions.Extensions
import quicklinks.QuickLink

class FeatureManager {

    var featureFlags = FeatureFlags()

    fun filterComponentQuickLinks(components: List<ViewConfigComponent>): List<ViewConfigComponent> {
        val quickLinksComponent = components.firstOrNull { component ->
            component.componentType == ViewConfigComponentType.QUICK_LINK
        } ?: return components

        // This cast throws if a component reporting QUICK_LINK is not a QuickLinksComponent. When
        // no such component exists, the input list was already returned as is.
        val quickLinks = (quickLinksComponent as QuickLinksComponent).quickLinks

        val filteredQuickLinkComponent = QuickLinksComponent(
            componentType = quickLinksComponent.componentType,
            title = quickLinksComponent.title,
            quickLinks = filterQuickLinks(quickLinks)
        )

        val mutableComponents = components.toMutableList()

        // Replaces every element equal to the original component, not only the first one.
        java.util.Collections.replaceAll(mutableComponents, quickLinksComponent, filteredQuickLinkComponent)

        return mutableComponents
    }

    fun filterEventTabs(eventTabs: ArrayList<EventTab>):List<EventTab> {

        val mutableEventTabs = eventTabs.toMutableList()

        // Only flags set to false remove anything. A flag with no case below is ignored.
        featureFlags.toMap().forEach { map ->
            if (!map.value) {
                when (map.key) {
                    FeatureFlagTypes.SGP -> {
                        // With SGP off, every tab whose tabType matches the SGP config tab type is
                        // dropped.
                        mutableEventTabs.removeAll { eventTab ->
                            eventTab.tabType == ConfigTabTypes.SGP.tabType
                        }
                    }

                    else -> {}
                }
            }
        }

        return mutableEventTabs
    }

    fun filterQuickLinks(quickLinks: List<QuickLink>): List<QuickLink> {
        val mutableQuickLinks = quickLinks.toMutableList()

        featureFlags.toMap().forEach { map ->
            if (!map.value) {
                when (map.key) {
                    FeatureFlagTypes.SGP -> {
                        // With SGP off, links for which qualifiesAsException() returns true are
                        // dropped.
                        mutableQuickLinks.removeAll { quickLink ->
                            quickLink.qualifiesAsException()
                        }
                    }

                    FeatureFlagTypes.WATCH_AND_BET -> {
                        // With WATCH_AND_BET off, links the Extensions check reports as
                        // watch-and-bet are dropped.
                        mutableQuickLinks.removeAll { quickLink ->
                            with(Extensions) { quickLink.isWatchAndBetQuickLink() }
                        }
                    }

                    else -> {}
                }
            }
        }
        return mutableQuickLinks
    }

}
