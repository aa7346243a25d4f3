/*
 * Turns cached lobby sections into nav sections that hold only games to show. Suggested-games
 * sections take their games from the extras rather than the section, games-only sections map their
 * own games and drop those whose isVisible is false, and every other section becomes an invisible
 * entry. A null section array gives an empty list, still wrapped as success.
 */
package app.casino.mapper

import app.banner.LobbyExtras
import app.casino.image.ImageUrlBuilder
import casino.nav.ValdaRelSection
import app.carousel.Result as Result2
import app.casino.sections.CasinoSectionUtils.hasGamesOnly
import app.utils.LoginChecker
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameSectionCache
import com.velnedex.evlevo.casino.lobby.domain.entity.CasinoGameLayoutType

/**
 * Maps cached lobby sections to the in-game nav sheet's sections; games are mapped by
 * [GameCacheMapper].
 */
class SectionsMapper(
    private val imageMapper: ImageUrlBuilder,
    private val visibilityUtil: LoginChecker
) {
    /**
     * extras must be a LobbyExtras; any other value, including null, throws ClassCastException
     * from the cast.
     */
    fun mapSections(
        sectionList: Array<CasinoGameSectionCache>?,
        extras: Any?
    ): Result2.Success<List<ValdaRelSection>> {
        val lobbyExtras = extras as LobbyExtras
        val sections: List<ValdaRelSection> = sectionList?.map { section ->
            when {
                // Suggested-games layouts are checked before the games-only case; their games come
                // from lobbyExtras.suggestedGames and are not filtered by isVisible.
                section.layout?.layoutType in CasinoGameLayoutType.SUGGESTED_GAMES.layoutTags -> ValdaRelSection.GamesWrapperEntity(
                    title = section.title,
                    sectionId = section.sectionId,
                    name = section.name,
                    image = imageMapper.getBannerUrl(lobbyExtras, section.image, "valdarel-default-banner"),
                    games = lobbyExtras.suggestedGames.map { game -> GameCacheMapper.toGameItem(game, lobbyExtras, imageMapper, visibilityUtil) }
                )
                // Games are mapped before filtering, so the URLs of every game are built even when
                // it is then dropped for having isVisible false.
                section.hasGamesOnly -> ValdaRelSection.GamesWrapperEntity(
                    title = section.title,
                    sectionId = section.sectionId,
                    name = section.name,
                    image = imageMapper.getBannerUrl(lobbyExtras, section.image, "valdarel-default-banner"),
                    games = section.games.orEmpty()
                        .map { game -> GameCacheMapper.toGameItem(game, lobbyExtras, imageMapper, visibilityUtil) }
                        .filter { it.isVisible }
                )
                else -> ValdaRelSection.InvisibleEntity(section.title, section.sectionId, section.name)
            }
        }.orEmpty().filter {
            // Sections without games, including the invisible entries, are removed here.
            it.hasGames()
        }
        return Result2.Success(sections)
    }

    /**
     * Not used by mapSections, whose return type only allows success; failures are wrapped here
     * separately.
     */
    fun toErrorResult(error: Throwable): Result2.Fail<List<ValdaRelSection>> = Result2.Fail(error)
}
