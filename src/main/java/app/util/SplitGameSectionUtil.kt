package app.util

import app.banner.LobbyExtras
import app.carousel.SectionEntity
import app.casino.image.ImageUrlBuilder
import app.info.DateUtil
import app.utils.LoginChecker
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameSectionCache

/**
 * Splits a section with too many games into several game sections.
 */
interface SplitGameSectionUtil {
    fun buildSections(
        sectionCache: CasinoGameSectionCache,
        extra: LobbyExtras,
        imageMapper: ImageUrlBuilder,
        visibilityUtil: LoginChecker,
        dateUtil: DateUtil,
    ): ArrayList<SectionEntity>

    fun exceedsGameLimit(games: List<CasinoGameCache>): Boolean
}
