package app.casino.mapper

import app.banner.LobbyExtras
import app.casino.image.ImageUrlBuilder
import casino.nav.ValdaRelCasinoGameEntity
import casino.nav.ValdaRelSection
import app.carousel.Result as Result2
import app.casino.sections.CasinoSectionUtils
import app.utils.LoginChecker
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameSectionCache
import com.velnedex.evlevo.casino.lobby.domain.entity.CasinoGameLayoutType
import mapping.ResultMapperBase

/**
 * Thin mapper: converts Array<CasinoGameSectionCache> + LobbyExtras into
 * List<ValdaRelSection> for the in-game nav sheet.
 *
 * Single responsibility: section list mapping and filtering.
 * Game item mapping is delegated to [GameCacheMapper].
 */
class SectionsMapper(
    private val imageMapper: ImageUrlBuilder,
    private val visibilityUtil: LoginChecker
) : ResultMapperBase<Array<CasinoGameSectionCache>, List<ValdaRelSection>>() {
    /**
     * lobbyExtras must be a LobbyExtras; any other value, including null, throws
     * ClassCastException from the cast.
     */
    override fun mapSections(
        input: Array<CasinoGameSectionCache>?,
        lobbyExtras: Any?
    ): Result2.Success<List<ValdaRelSection>> {
        val extras = lobbyExtras as LobbyExtras
        // A null input array gives an empty list rather than a failure.
        val sections: List<ValdaRelSection> = input?.map { section ->
            when {
                // Suggested-games sections take their games from extras.suggestedGames, not from
                // the section, and these are not filtered by visibility.
                section.layout?.layoutTag in CasinoGameLayoutType.SUGGESTED_GAMES.layoutTags -> ValdaRelSection.GamesWrapperEntity(
                    sorting = section.sorting,
                    caption = section.caption.orEmpty(),
                    title = section.title.orEmpty(),
                    background = imageMapper.getBannerUrl(extras, section.backgroundImage, "valdarel-default-banner").orEmpty(),
                    casinoGames = extras.suggestedGames.map { game -> GameCacheMapper.toGameItem(game, extras, imageMapper, visibilityUtil) }
                )
                // A games-only section whose games list is null gets a single hidden placeholder
                // game instead of an empty list.
                CasinoSectionUtils.hasGamesOnly(section) -> ValdaRelSection.GamesWrapperEntity(
                    sorting = section.sorting,
                    caption = section.caption.orEmpty(),
                    title = section.title.orEmpty(),
                    background = imageMapper.getBannerUrl(extras, section.backgroundImage, "valdarel-default-banner").orEmpty(),
                    casinoGames = section.games?.map { game -> GameCacheMapper.toGameItem(game, extras, imageMapper, visibilityUtil) }
                        ?.filter { it.isVisible } ?: listOf(
                        ValdaRelCasinoGameEntity(title = "", isVisible = false)
                    )
                )
                else -> ValdaRelSection.InvisibleEntity(null, null, null)
            }
        }.orEmpty().filter {
            // Sections without games, including the invisible fallback entries, are removed here.
            it.hasGames()
        }
        return Result2.Success(sections)
    }

    /**
     * Errors are wrapped unchanged into a failed result.
     */
    override fun toErrorResult(error: Throwable): Result2.Fail<List<ValdaRelSection>> = Result2.Fail(error)
}
