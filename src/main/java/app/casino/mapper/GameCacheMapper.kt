package app.casino.mapper

import app.banner.LobbyExtras
import app.casino.image.ImageUrlBuilder
import casino.nav.ValdaRelCasinoGameEntity
import app.util.parseColor
import app.utils.LoginChecker
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameCache

/**
 * Maps a cached casino game to the in-game nav's game tile.
 */
object GameCacheMapper {

    fun toGameItem(
        game: CasinoGameCache,
        extra: LobbyExtras,
        imageMapper: ImageUrlBuilder,
        visibilityUtil: LoginChecker
    ): ValdaRelCasinoGameEntity {
        // isVisible comes from the logged-out image pattern, which SectionsMapper uses to drop games.
        return ValdaRelCasinoGameEntity(
            title = game.title.orEmpty(),
            sectionId = game.sectionId,
            name = game.name,
            demoUrl = game.demoUrl,
            realUrl = game.realUrl,
            representativeColor = game.representativeColor?.parseColor(),
            fullImageUrl = imageMapper.getGameImageUrl(extra, game),
            isVisible = visibilityUtil.isAllowed(game.loggedOutImgUrlPattern),
            webComponentData = game.webComponentData,
            valdaRelImageUrl = imageMapper.getBannerUrl(extra, game.imgUrlPattern, "valdarel-default-banner"),
        )
    }
}
