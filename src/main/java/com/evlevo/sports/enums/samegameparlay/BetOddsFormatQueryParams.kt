package com.evlevo.sports.enums.samegameparlay

import odds.AmericanOdds
import odds.DecimalOdds
import com.velnedex.evlevo.features.settings.data.constants.OddsFormat

/**
 * Maps an odds display format to the name of the query parameter that carries the price in that
 * format.
 */
internal enum class BetOddsFormatQueryParams(val queryParamName: String) {
    US("AmericanPrice"),
    DECIMAL("DecimalPrice");

    companion object {
        fun getQueryParameterName(betOddsFormat: OddsFormat): String {
            // No else branch, so adding an OddsFormat case stops compilation until it gets a
            // mapping here.
            return when (betOddsFormat) {
                AmericanOdds -> US
                DecimalOdds -> DECIMAL
            }.queryParamName
        }
    }
}
