/*
 * Builds the last-played games list from the casino game cache. Each cached entry becomes an item
 * whose image URL is built from the lobby config and the buckets chosen for this device. The
 * config is fetched once and kept in a field for later calls. A missing cache returns a failure,
 * and items with a repeated name are dropped.
 */
package com.velnedex.evlevo.casino.lobby.data.repository

import app.utils.BucketSelector
import app.casino.cache.CacheApi
import app.carousel.LastPlayedGameItemEntity
import app.carousel.Result
import app.casino.image.ImageUrlBuilder
import lobby.config.ConfigRepository
import app.banner.LobbyDisplayData
import app.banner.LobbyExtras
import app.account.LastPlayedDataSource
import app.sdk.SharedSdk

class LastPlayedGameRepository(
    private val cacheApi: CacheApi,
    private val imageMapper: ImageUrlBuilder,
    private val sharedSdk: SharedSdk,
    private val bucketUtil: BucketSelector,
    private val lobbyDisplayDataApi: ConfigRepository,
) :
    LastPlayedDataSource {

    private var lobbyData: LobbyDisplayData? = null

    override suspend fun getLastPlayed(): Result<List<LastPlayedGameItemEntity>> {
        val cachedGames = mutableListOf<LastPlayedGameItemEntity>()

        // The first call loads the raw config and stores it, so later calls reuse that copy and
        // never see a changed config.
        val lobbyData = lobbyData ?: lobbyDisplayDataApi.getRawLobbyConfig().also {
            lobbyData = it
        }
        val lobbyExtras = LobbyExtras(
            imageBuckets = lobbyData.imageBuckets,
            bucket = bucketUtil.selectBucket(lobbyData.buckets, sharedSdk.deviceInfo()),
            largeBannerBucket = bucketUtil.selectBucket(
                lobbyData.largeBannerBuckets,
                sharedSdk.deviceInfo()),
        )

        // If getGames returns null, the function returns Fail before deduplication; an empty array
        // gives Success with an empty list.
        cacheApi.getGames()?.let { casinoGameCacheArray ->
            casinoGameCacheArray.forEach { entry ->
                with(entry) {
                    cachedGames.add(
                        LastPlayedGameItemEntity(
                            name = name,
                            title = title,
                            fullImageUrl = imageMapper.getGameImageUrl(lobbyExtras, this),
                            demoUrl = demoUrl,
                            cashUrl = realUrl,
                        ))
                }
            }
        } ?: return Result.Fail(Throwable("No casino games cached"))

        // Remove duplicates
        val listWithoutDuplicateIds: MutableSet<String> = HashSet()
        // HashSet.add returns false for a name already seen, so only the first item per name is
        // kept; null names all share one key.
        val cachedGamesDuplicateRemoved = cachedGames.filter { listWithoutDuplicateIds.add(it.name ?: "") }

        return Result.Success(cachedGamesDuplicateRemoved)
    }
}
