/*
 * Converts a ranked sport, competition or region into an explore item whose image URL is built on
 * the asset CDN from its type and name, with the bare sports-icons folder as the fallback URL.
 */
package com.evlevo.sports.mapper

import com.evlevo.models.api.fixture.RankableSport
import com.evlevo.models.enums.RankableSportType
import com.evlevo.sports.base.Mapper
import com.evlevo.sports.model.explore.ExploreItem
import com.evlevo.sports.util.buildAssetCDNUrl
import com.evlevo.sports.util.fetchSportCompetitionLogoFileName

class ExploreItemMapper : Mapper<RankableSport, ExploreItem> {
    override fun map(input: RankableSport): ExploreItem =
        ExploreItem(
            id = input.id,
            name = input.name,
            rank = input.rank,
            type = input.type,
            imageUrl = getSportOrCompetitionUrlPath(input.name,input.type),
            fallbackUrl = buildAssetCDNUrl ("sports-icons/"),
        )


    private fun getSportOrCompetitionUrlPath(
        name: String, linkType: RankableSportType
    ): String {
        // Sports and competitions use a logo file name derived from the name, in different
        // folders; a region gets only the folder, the same URL as the fallback. This when covers
        // every enum value, so a new type needs its own branch.
        return when (linkType) {
            RankableSportType.Sport -> buildAssetCDNUrl(
                "sports-icons/${fetchSportCompetitionLogoFileName(name)}"
            )
            RankableSportType.Competition -> buildAssetCDNUrl(
                "league-logos/${fetchSportCompetitionLogoFileName(name)}"
            )
            RankableSportType.Region -> buildAssetCDNUrl("sports-icons/")
        }
    }

    companion object {
        const val QUALIFIER = "ExploreItemMapper"
    }
}
