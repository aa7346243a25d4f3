/*
 * Keeps only tabs whose tabType equals one of the strings below, ignoring case, so "futures"
 * matches FUTURES. Both overloads return an empty list for null or empty input.
 */
package com.evlevo.sports.enums

import com.evlevo.sports.model.event.EventTab
import app.viewconfig.SportTab

enum class ConfigTabTypes(val tabType: String) {
    CONTENT("content"),
    MARKET("market"),
    FUTURES("Futures"),
    SGP("sgp"),
    ;

    companion object {
        fun filterTabs(tabLists: List<SportTab>?): List<SportTab> {
            val tabTypes: List<ConfigTabTypes> = values().toList()

            return if (tabLists != null && tabLists.isNotEmpty()) {
                tabLists.filter { tab ->
                    tabTypes.any { it.tabType.equals(tab.tabType, ignoreCase = true) }
                }
            } else emptyList()
        }

        /**
         * Wraps the filtered result in a new ArrayList, so changing the result leaves the caller's
         * list untouched.
         */
        fun filterTabs(eventTabLists: ArrayList<EventTab>?): ArrayList<EventTab> {
            val tabTypes: List<ConfigTabTypes> = values().toList()

            return if (eventTabLists != null && eventTabLists.isNotEmpty()) {
                ArrayList(eventTabLists.filter { tab ->
                    tabTypes.any { it.tabType.equals(tab.tabType, ignoreCase = true) }
                })
            } else ArrayList()
        }
    }
}
