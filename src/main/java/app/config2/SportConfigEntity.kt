/*
 * Holds one sport's market tabs, groupings and UI settings as read from JSON and maps them to
 * SportConfiguration.
 */
package app.config2

import com.google.gson.annotations.SerializedName
import sport.config.MarketGrouping
import sport.config.MarketTab
import sport.config.SportConfiguration
import sport.config.SportConfigurationUI

/**
 * ui may be absent and is then passed on as null; cacheTimeMillis is a var, so it can be
 * reassigned after parsing.
 */
data class SportConfigEntity(
    @SerializedName("sportId") val sportId: String,
    @SerializedName("marketTabs") val marketTabs: List<MarketTab>,
    @SerializedName("marketGroupings") val marketGroupings: List<MarketGrouping>,
    @SerializedName("ui") val ui: SportConfigurationUI?,
    @SerializedName("cacheTimeMillis") var cacheTimeMillis: Long
) {
    /**
     * sportId and cacheTimeMillis are dropped, so the result does not record which sport it
     * belongs to.
     */
    fun toSportConfiguration(): SportConfiguration = SportConfiguration(marketTabs, marketGroupings, ui)
}
