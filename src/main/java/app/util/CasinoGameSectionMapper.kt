/*
 * Splits one cached game section into display sections of at most 32 games each, converting every
 * cached game with the shared extras and helpers and dropping games that are not visible. Only the
 * first chunk keeps the section title.
 */
package app.util

import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameSectionCache

import app.banner.LobbyExtras
import app.carousel.CarouselSlide
import app.carousel.SectionEntity
import app.casino.image.ImageUrlBuilder
import app.info.DateUtil
import app.lobby.cache.toGame
import app.lobby.cache.toLayoutConfig
import app.utils.LoginChecker

class CasinoGameSectionMapper: SplitGameSectionUtil {
    override fun buildSections(
        sectionCache: CasinoGameSectionCache,
        extra: LobbyExtras,
        imageMapper: ImageUrlBuilder,
        visibilityUtil: LoginChecker,
        dateUtil: DateUtil,
    ): ArrayList<SectionEntity> {
        // chunked(32) gives lists of up to 32 games: 70 games become chunks of 32, 32 and 6. A
        // null games list gives no chunks, so the result is an empty list.
        val gamesListed = sectionCache.games?.chunked(32) ?: emptyList()

        return ArrayList<SectionEntity>().apply {
            // Each chunk's id, and the sectionSubtitle of its games, combine sectionId with the
            // chunk index, so chunks from one cached section stay distinct.
            gamesListed.forEachIndexed { index, listedGames ->
                add(
                    SectionEntity.GamesWrapperEntity(
                        title = if (index == 0) sectionCache.title else null,
                        sectionId = sectionCache.sectionId + index,
                        name = sectionCache.name ?: "",
                        layout = sectionCache.layout.takeIf { it != null }
                            ?.run {
                                // Runs only when the cached layout is non-null; otherwise the
                                // section gets CarouselSlide.HiddenTile as its layout.
                                toLayoutConfig(
                                    buckets = extra,
                                    visibilityUtil = visibilityUtil,
                                    url = null,
                                )
                            } ?: CarouselSlide.HiddenTile(),
                        columns = extra.bucket.columns,
                        games = listedGames.map { cache ->
                            cache.toGame(
                                buckets = extra,
                                imageMapper = imageMapper,
                                visibilityUtil = visibilityUtil,
                                dateUtil = dateUtil,
                                sectionSubtitle = sectionCache.sectionId + index,
                                sectionTitle = sectionCache.title,
                            )
                        }.filter {
                            // Filtering happens after chunking, so a chunk can end up with fewer
                            // than 32 games, or none, and is still added.
                            it.isVisible
                        }
                    )
                )
            }
        }
    }

    /**
     * Uses the same limit as the chunking above: 33 or more games means buildSections returns more
     * than one section.
     */
    override fun exceedsGameLimit(games: List<CasinoGameCache>): Boolean = games.size > 32
}
