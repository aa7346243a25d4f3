package app.casino.mapper

import app.banner.LobbyExtras
import app.casino.image.ImageUrlBuilder
import casino.nav.ValdaRelCasinoGameEntity
import app.util.ColorParser
import app.utils.LoginChecker
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameCache
import com.velnedex.evlevo.casino.lobby.data.model.dfg.DfgStatus

/**
 * Single responsibility: maps CasinoGameCache → ValdaRelCasinoGameEntity.
 */
object GameCacheMapper {

    fun toGameItem(
        game: CasinoGameCache,
        extra: LobbyExtras,
        imageMapper: ImageUrlBuilder,
        visibilityUtil: LoginChecker
    ): ValdaRelCasinoGameEntity {
        // True only when a DFG configuration entry matches this game's skin code and is in
        // progress; no match yields false.
        val isDfgInProgress = extra.dfgConfiguration
            .find { it.gameSkin == game.skinCode }?.status == DfgStatus.IN_PROGRESS

        // A running DFG game shows its dedicated banner when the feature is enabled
        val imageUrl = if (isDfgInProgress && visibilityUtil.sdk.getFeatureConfig().isDfgBannerEnabled()) {
            // A null DFG image path becomes an empty string, so the banner URL is built from the
            // base URL alone.
            imageMapper.getBannerUrl(extra, game.dfgImagePath.orEmpty(), "valdarel-default-banner")
        } else {
            imageMapper.getBannerUrl(extra, game.imagePath.orEmpty(), "valdarel-default-banner")
        }

        // isVisible comes from the logged-out image path, which SectionsMapper uses to drop games.
        return ValdaRelCasinoGameEntity(
            title = game.title.orEmpty(),
            imageUrl = imageUrl,
            gameId = game.gameId,
            operatorGameId = game.operatorGameId,
            gameSkin = game.gameSkin,
            provider = game.provider,
            color = game.colorHex?.let { ColorParser.parseColor(it) },
            isVisible = visibilityUtil.isAllowed(game.loggedOutImagePath),
            playForRealEnabled = game.playForRealEnabled
        )
    }
}
