/*
 * Maps an OddsDisplay setting to a price query parameter name. American display gives
 * "AmericanPrice" and default display gives "DecimalPrice".
 */
package com.evlevo.sports.enums.samegameparlay

import x6.AmericanOddsDisplay
import x6.DefaultOddsDisplay
import x6.OddsDisplay

internal enum class BetOddsFormatQueryParams(val queryParamName: String) {
    US("AmericanPrice"),
    DECIMAL("DecimalPrice");

    companion object {
        fun getQueryParameterName(betOddsFormat: OddsDisplay): String {
            // The when has no else branch, so a new OddsDisplay kind will not compile until it
            // gets a mapping here.
            return when (betOddsFormat) {
                AmericanOddsDisplay -> US
                DefaultOddsDisplay -> DECIMAL
            }.queryParamName
        }
    }
}
