/*
 * Holds one named group of markets and its sub-tabs. getMarketName picks a display label from the
 * fixture's sport and type, and getMarketsInSubTab keeps the markets whose IDs the named sub-tab
 * lists.
 */
package com.evlevo.sports.model.event

import android.content.Context
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Market
import com.evlevo.models.enums.FixtureType
import com.evlevo.models.enums.MarketListingType

data class MarketGroup(
    val name: String,
    val template: MarketListingType,
    val allMarkets: List<Market>,
    val subTabs: List<SubTab>
) {
    // For plain events outside sports "3" and "9", only the part after the last '|' is shown.
    fun getMarketName(fixture: DomainFixture, context: Context): String {
        val containsPipes = this.name.contains("|")
        val isKenoOrBingo =
            fixture.sport.id == "3" || fixture.sport.id == "9"
        val isOutright =
            fixture.fixtureType != FixtureType.EVENT

        // Example: name "A|B|C" on an EVENT fixture of sport "1" gives "C", while sport "3" keeps
        // "A|B|C".
        return if (!isKenoOrBingo && !isOutright) {
            if (containsPipes) {
                this.name.split("|").last()
            } else {
                this.name
            }
        } else {
            this.name
        }
    }

    fun getMarketsInSubTab(tabName: String): List<Market> {
        // Only the first sub-tab with a matching name counts, and an unmatched name returns an
        // empty list.
        return allMarkets.filter {
            (subTabs.find { subTab -> subTab.name == tabName }?.marketIds ?: mutableListOf()).contains(it.marketId)
        }
    }
}
