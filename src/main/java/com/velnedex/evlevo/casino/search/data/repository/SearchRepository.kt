/*
 * Answers game search queries by fetching matches from the cache API and turning each one into a
 * search entity with an image URL. The lobby config is fetched on the first query and kept in a
 * field. Tile and large-banner buckets are picked from it for the current device on every call.
 * Matches are mapped, filtered by the login checker, then deduplicated by game id.
 */
package com.velnedex.evlevo.casino.search.data.repository

import app.banner.LobbyDisplayData
import app.banner.LobbyExtras
import app.casino.cache.CacheApi
import app.carousel.Result
import lobby.config.ConfigRepository
import app.casino.image.ImageUrlBuilder
import app.sdk.SharedSdk
import search.SearchGameItemEntity
import source.SearchDataSource
import app.utils.BucketSelector
import app.utils.LoginChecker

internal class SearchRepository(
    private val cacheApi: CacheApi,
    private val imageMapper: ImageUrlBuilder,
    private val sharedSdk: SharedSdk,
    private val bucketUtil: BucketSelector,
    private val visibilityUtil: LoginChecker,
    private val lobbyDisplayDataApi: ConfigRepository,
) : SearchDataSource {
    // Lobby display data is loaded once and reused for later queries.
    private var cachedLobbyData: LobbyDisplayData? = null

    override suspend fun queryGames(query: String): Result<List<SearchGameItemEntity>> {
        // The config is fetched only while the field is null, and it is stored before use, so
        // later calls in this instance skip the fetch.
        val lobbyData = cachedLobbyData ?: lobbyDisplayDataApi.getRawLobbyConfig().also {
            cachedLobbyData = it
        }
        val imageBucket = lobbyData.imageBuckets
        // Both buckets are chosen with the same device info, each from its own bucket list in the
        // lobby data.
        val tileBucket = with(lobbyData) { bucketUtil.selectBucket(buckets, sharedSdk.deviceInfo()) }
        val largeBannerBucket = with(lobbyData) {
            bucketUtil.selectBucket(
                largeBannerBuckets,
                sharedSdk.deviceInfo()
            )
        }

        val bannerExtras =
            LobbyExtras(
                imageBuckets = imageBucket,
                bucket = tileBucket,
                largeBannerBucket = largeBannerBucket,
            )

        // A null search result becomes Success with an empty list, so this method always returns
        // Success.
        return Result.Success(
            cacheApi.searchGames(query)?.let { gamesFound ->
                gamesFound
                    .map {
                        // URLs are built for every match, including those the visibility filter
                        // removes next.
                        val url = imageMapper.getGameImageUrl(bannerExtras, it)
                        SearchGameItemEntity(
                            title = it.title,
                            sectionTitle = it.sectionTitle.orEmpty(),
                            section = it.sectionName,
                            gameId = it.name.orEmpty(),
                            fullImageUrl = url,
                            isVisible = visibilityUtil.isAllowed(it.loggedOutImgUrlPattern)
                        )
                    }.filter { it.isVisible }
                    .distinctBy { it.gameId }
            }.orEmpty()
        )
    }

}
