/*
 * Builds game info by choosing a bucket from the lobby display config for the current device,
 * fetching the game from the network, and mapping both into a Result. The lobby config is fetched
 * once per repository instance and kept for later calls.
 */
package com.velnedex.evlevo.casino.gameinfo.data.repository

import app.banner.LobbyDisplayData
import app.carousel.Result
import app.casino.mapping.CasinoGameMapper
import app.utils.BucketSelector
import app.sdk.SharedSdk
import gameinfosource.GameInfoDataSource
import game.info.GameInfoEntity
import gameinfo.GameInfoSource
import lobby.config.ConfigRepository

class GameInfoRepository(
    private val gameInfoNetworkApi: GameInfoSource,
    private val gameInfoMapper: CasinoGameMapper,
    private val bucketUtil: BucketSelector,
    private val lobbyDisplayDataApi: ConfigRepository,
    private val sharedSdk: SharedSdk
) : GameInfoDataSource {
    /**
     * Cached for the life of this repository and never refreshed.
     */
    private lateinit var lobbyDisplayData: LobbyDisplayData

    override suspend fun getGameInfo(gameId: String): Result<GameInfoEntity?> {
        initialiseLobbyData()

        val buckets = lobbyDisplayData.buckets
        // The bucket depends on the cached config and device info, so it can differ per device for
        // the same game.
        val bucket = bucketUtil.selectBucket(buckets, sharedSdk.deviceInfo())
        val gameInfoResult = gameInfoNetworkApi.fetchGameInfo(gameId)

        return gameInfoMapper.map(gameInfoResult, bucket)
    }

    /**
     * Calls the config API only on the first call, while the field is still unset.
     */
    private suspend fun initialiseLobbyData() {
        if (!this::lobbyDisplayData.isInitialized) {
            lobbyDisplayData = lobbyDisplayDataApi.getRawLobbyConfig()
        }
    }
}
