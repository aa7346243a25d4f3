/*
 * Keeps only the configured SecondaryTab items whose type equals one of the sportsFilterType
 * strings below, ignoring case, and returns an empty list for null or empty input.
 */
package com.evlevo.sports.enums

import app.viewconfig.SecondaryTab

enum class ConfigSportsTabType(val sportsFilterType: String) {
    EVENTS("Events"),
    REGIONS("Regions"),
    LEAGUES("Leagues"),
    FIXTURES("fixtures"),
    ;

    companion object {
        fun filterConfiguredSportsTabs(configFilterTypeList: List<SecondaryTab>?): List<SecondaryTab> {
            val list: List<ConfigSportsTabType> = values().toList()

            return if (configFilterTypeList != null && configFilterTypeList.isNotEmpty()) {
                configFilterTypeList.filter { data ->
                    list.any { it.sportsFilterType.equals(data.type, ignoreCase = true) }
                }
            } else emptyList()
        }
    }
}
