/*
 * Builds icon URLs by turning a display name into an "ic_"-prefixed, lowercase, underscore-joined
 * SVG file name and putting a sport or league folder in front of it.
 */
package com.evlevo.sports.util.icons

import com.evlevo.sports.util.buildAssetCDNUrl

class IconAssetResolver : IIconAssetResolver {

    /**
     * For example, "Table Tennis" becomes "ic_table_tennis.svg"; only spaces are replaced.
     */
    private fun buildIconPath(name: String) =
        "$IC_PREEFIX$UNDERSCORE${name.lowercase().replace(" ", UNDERSCORE)}$SVG_SUFFIX"

    override fun buildLeagueIconUrl(leagueName: String) =
        buildAssetCDNUrl("league-logos/${buildIconPath(leagueName)}")

    override fun buildSportIconUrl(sportName: String) =
        buildAssetCDNUrl("sports-icons/${buildIconPath(sportName)}")

    companion object {
        const val IC_PREEFIX = "ic"
        const val UNDERSCORE = "_"
        const val SVG_SUFFIX = ".svg"
        const val QUALIFIER = "IconAssetResolver"
    }
}
