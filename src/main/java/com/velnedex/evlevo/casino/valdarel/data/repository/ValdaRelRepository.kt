/*
 * Serves a category's lobby sections and the list of categories for native navigation, both read
 * from the cache. getSection first refreshes the DFG buckets. It then builds LobbyExtras from
 * suggested games, image buckets and two selected buckets, and the mapper applies them to the
 * cached sections. The lobby configuration is fetched once per instance, while DFG buckets are
 * fetched again on every getSection call.
 */
package com.velnedex.evlevo.casino.valdarel.data.repository

import app.utils.BucketSelector
import app.casino.cache.CacheApi
import lobby.config.ConfigRepository
import datasource.ValdaRelDataSource
import kotlinx.coroutines.runBlocking
import app.banner.DisplayBucket
import app.banner.LobbyDisplayData
import app.banner.LobbyExtras
import app.banner.RemoteDfgBucketConfiguration
import app.casino.mapper.SectionsMapper
import mapping.mapCategories
import casino.nav.ValdaRelCategoryEntity
import casino.nav.ValdaRelSection
import app.http.ApiSuccess
import app.carousel.Result
import app.sdk.SharedSdk

internal class ValdaRelRepository(
    private val cacheApi: CacheApi,
    private val lobbyDisplayDataApi: ConfigRepository,
    private val sharedSdk: SharedSdk,
    private val bucketUtil: BucketSelector,
    private val valdaRelSectionsMapper: SectionsMapper
) : ValdaRelDataSource {
    /**
     * Set only when a DFG fetch succeeds, so a later failed fetch keeps the previous list instead
     * of clearing it.
     */
    lateinit var dfgBuckets: ArrayList<DisplayBucket>

    // Loaded synchronously on first access
    private val lobbyDisplayData: LobbyDisplayData by lazy {
        runBlocking { lobbyDisplayDataApi.getRawLobbyConfig() }
    }

    override suspend fun getSection(categoryId: String): Result<List<ValdaRelSection>> {
        initialiseRemoteDfgBuckets()
        // True only when no DFG fetch has succeeded yet on this instance, so sections are never
        // mapped without DFG buckets.
        if (!::dfgBuckets.isInitialized) {
            return valdaRelSectionsMapper.toErrorResult(Throwable("DFG bucket configuration unavailable"))
        }

        val isLoggedIn = sharedSdk.session().isLoggedIn().value
        // Suggested games depend on the session, so a logged-out user gets an empty list.
        val suggestedGames = if (isLoggedIn) cacheApi.getSuggestedGames() else emptyList()

        val imageBuckets = lobbyDisplayData.imageBuckets
        val bucketSdk = sharedSdk.bucketCriteria()
        val bucket = bucketUtil.selectBucket(lobbyDisplayData.buckets, bucketSdk) as DisplayBucket
        val dfgBucket = bucketUtil.selectBucket(dfgBuckets, sharedSdk.bucketCriteria()) as DisplayBucket

        val extras = LobbyExtras(
            imageBuckets = imageBuckets,
            bucket = bucket,
            dfgBucket = dfgBucket,
            suggestedGames = suggestedGames
        )

        val sectionCaches = cacheApi.getSections(categoryId)

        // A missing cache entry for the category becomes an error result, not an empty section
        // list.
        return if (sectionCaches != null) {
            valdaRelSectionsMapper.mapSections(
                sectionList = sectionCaches,
                extras = extras
            )
        } else {
            valdaRelSectionsMapper.toErrorResult(Throwable("Cache reading error"))
        }
    }

    override fun getCategoryList(): Result.Success<List<ValdaRelCategoryEntity>> {
        // Only categories tagged for native in-game navigation
        val cacheCategoryListEntity = cacheApi.getCategories()?.filter {
             it.availability?.contains("native-*") == true
        } ?: return Result.Success(emptyList())

        // Null cache fields become empty strings before distinct removes repeated entities.
        return Result.Success(cacheCategoryListEntity.map { cacheCategoryEntity ->
            ValdaRelCategoryEntity(
                id = cacheCategoryEntity.categoryId ?: "",
                name = cacheCategoryEntity.name ?: "",
                title = cacheCategoryEntity.title ?: "",
                url = cacheCategoryEntity.url ?: "",
                availability = cacheCategoryEntity.availability
            )
        }.distinct())
    }

    private suspend fun initialiseRemoteDfgBuckets() {
        val dynamicDfgResult = lobbyDisplayDataApi.getDynamicDfgConfiguration()
        val response = dynamicDfgResult.result
        if (response is ApiSuccess<*>) {
            dfgBuckets = (response.data as RemoteDfgBucketConfiguration).mapCategories()
        }
    }
}
