/*
 * Builds a SwitcherItem from a RankableSport. It copies the id, name, rank and type, and builds
 * image URLs with buildAssetCDNUrl. The image folder depends on the item's type, while fallbackUrl
 * always points at the sports-icons folder.
 */
package com.evlevo.sports.mapper

import com.evlevo.models.api.fixture.RankableSport
import com.evlevo.models.enums.RankableSportType
import com.evlevo.sports.base.Mapper
import com.evlevo.sports.model.sportscompetitionsandregions.SwitcherItem
import com.evlevo.sports.util.buildAssetCDNUrl
import com.evlevo.sports.util.fetchSportCompetitionLogoFileName

/**
 * Mapper that converts [RankableSport] to switcher item
 */
class SwitcherItemMapper : Mapper<RankableSport, SwitcherItem> {
    override fun map(input: RankableSport): SwitcherItem {
        return SwitcherItem(
            id = input.id,
            name = input.name,
            rank = input.rank,
            type = input.type,
            imageUrl = getSportOrCompetitionUrlPath(input.name, input.type),
            fallbackUrl = buildAssetCDNUrl("sports-icons/")
        )
    }

    /**
     *Return the url path of the rankable sport
     */
    private fun getSportOrCompetitionUrlPath(
        name: String,
        linkType: RankableSportType,
    ) = when (linkType) {
        // Sports use a file in sports-icons, named by passing the sport name to
        // fetchSportCompetitionLogoFileName.
        RankableSportType.Sport -> buildAssetCDNUrl("sports-icons/${fetchSportCompetitionLogoFileName(name)}")
        // Competitions use the same file-name lookup but in the league-logos folder.
        RankableSportType.Competition -> buildAssetCDNUrl("league-logos/${fetchSportCompetitionLogoFileName(name)}")
        // Regions get only the folder path, which is the same value as fallbackUrl. Because this
        // when is an expression, a new RankableSportType value needs a branch here.
        RankableSportType.Region -> buildAssetCDNUrl("sports-icons/")
    }
}
