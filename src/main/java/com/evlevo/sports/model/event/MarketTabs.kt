/*
 * True only if some tab's group holds a market; no tabs or groups give false.
 */
package com.evlevo.sports.model.event

data class MarketTabs(
    val tabs: List<EventTab>
) {
    fun isThereAnyMarkets(): Boolean {
        return tabs.any { eventTab ->
            eventTab.marketGroups.any() {
                it.allMarkets.isNotEmpty()
            }
        }
    }
}
