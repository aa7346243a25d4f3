package com.velnedex.evlevo.casino.lobby.data.repository

import app.account.CategoryDataSource
import app.banner.Bucket
import app.banner.LobbyExtras
import app.carousel.CategoryEntity
import app.carousel.RemoteLastPlayedGameBarEntity
import app.carousel.Result
import app.carousel.SectionEntity
import app.casino.cache.CacheApi
import app.casino.cache.CacheInitHandler
import app.http.ApiSuccess
import app.lobby.cache.SectionGamesTransformer
import app.lobby.mapper.CategoryListMapper
import app.sdk.SharedSdk
import app.utils.BucketSelector
import com.velnedex.evlevo.casino.lobby.data.model.dfg.DfgStatus
import com.velnedex.evlevo.casino.lobby.domain.entity.CasinoGameLayoutType
import com.velnedex.evlevo.casino.shared.data.cache.SectionCacheState
import contracts.OffersUseCase
import dfg.model.DfgConfiguration
import dfg.model.DfgDaysPlayed
import dfg.model.DfgSummary
import lobby.CasinoLobbyApi
import lobby.config.ConfigRepository
import mapping.mapCategories
import zc.GetPromotionUseCase

/**
 * The lobby's categories and sections: read from the lobby cache when it holds them, otherwise
 * fetched and handed to the cache init handler, which fills the cache for the other categories.
 */
class LobbyRepository(
    private val networkApi: CasinoLobbyApi,
    private val cacheApi: CacheApi,
    private val cacheInitHandler: CacheInitHandler,
    private val categoryListMapper: CategoryListMapper,
    private val sectionGamesTransformer: SectionGamesTransformer,
    private val lobbyDisplayDataApi: ConfigRepository,
    private val sharedSdk: SharedSdk,
    private val bucketUtil: BucketSelector,
    private val getPromotionUseCase: GetPromotionUseCase,
    private val getOffersUseCase: OffersUseCase,
) : CategoryDataSource {

    override suspend fun getCategories(): Result<List<CategoryEntity>> {
        if (cacheApi.hasCategories()) {
            return categoryListMapper.readCache(cacheApi.getCategories(), null)
        }
        val categories = networkApi.getCategories()
        val response = categories.result
        if (response is ApiSuccess) {
            cacheInitHandler.cacheCategories(response.value)
        }
        return categoryListMapper.map(categories, null)
    }

    override suspend fun getSections(categoryId: String): Result<List<SectionEntity>> {
        val lobbyDisplayData = lobbyDisplayDataApi.getRawLobbyConfig()
        val isLoggedIn = sharedSdk.session().isLoggedIn().value
        val dfgBuckets = (lobbyDisplayDataApi.getDynamicDfgConfiguration().result as? ApiSuccess)?.value?.mapCategories()
        val extras = LobbyExtras(
            imageBuckets = lobbyDisplayData.imageBuckets,
            bucket = bucketUtil.selectBucket(lobbyDisplayData.buckets, sharedSdk.bucketCriteria()),
            largeBannerBucket = bucketUtil.selectBucket(lobbyDisplayData.largeBannerBuckets, sharedSdk.bucketCriteria()),
            // Each video tile type's height for this screen's width, from the banner configuration.
            videoBuckets = (lobbyDisplayDataApi.getBannerConfigurations().result as? ApiSuccess)?.value.orEmpty().map { video ->
                bucketUtil.selectBucket(video.configurations.map { Bucket(breakpoint = it.breakpoint, videoHeight = it.height, videoTileType = video.tileType) }, sharedSdk.bucketCriteria())
            },
            // The slide banners' height for this screen's width, from the lobby configuration's entry keyed by their layout tag.
            slideBannerBucket = (lobbyDisplayDataApi.getLobbyConfigurations().result as? ApiSuccess)?.value?.find { it.key in CasinoGameLayoutType.SLIDE_BANNER.layoutTags }?.let { slide ->
                bucketUtil.selectBucket(slide.configurations.map { Bucket(it.breakpoint, it.smallHeight, it.tallHeight, it.wideHeight, it.columns) }, sharedSdk.bucketCriteria())
            } ?: Bucket(),
            dfgBucket = dfgBuckets?.takeIf { it.isNotEmpty() }?.let { bucketUtil.selectBucket(it, sharedSdk.bucketCriteria()) } ?: Bucket(),
            // Suggested games and the daily free games' progress are shown only to logged-in users.
            dfgConfiguration = if (isLoggedIn) dailyFreeGames() else emptyList(),
            suggestedGames = if (isLoggedIn) cacheApi.getSuggestedGames() else emptyList(),
            // As the promotions tab: the page's first category, and the member's offers only when logged in; none when a call fails.
            promotions = runCatching { getPromotionUseCase.execute().categories?.firstOrNull()?.promotions }.getOrNull().orEmpty(),
            offers = if (isLoggedIn) runCatching { getOffersUseCase().offerEntityList }.getOrNull().orEmpty() else emptyList(),
        )
        if (cacheApi.hasSection(categoryId)) {
            return sectionGamesTransformer.readCache(cacheApi.getSections(categoryId), extras)
        }
        val sections = networkApi.getCasinoGameSections(categoryId)
        // The first fetched category starts the cache build; later misses are only fetched.
        if (cacheApi.sectionCacheState == SectionCacheState.EMPTY) {
            cacheInitHandler.initialiseSectionCache(categoryId, sections)
        }
        return sectionGamesTransformer.map(sections, extras)
    }

    /** The member's daily free games with the days they played; none when the call fails. */
    private suspend fun dailyFreeGames(): List<DfgConfiguration> =
        (networkApi.getDynamicGames().result as? ApiSuccess)?.value?.data.orEmpty().mapNotNull { game ->
            val player = game.summary?.playerDetails
            val status = DfgStatus.values().find { it.name == game.status } ?: return@mapNotNull null
            DfgConfiguration(
                gameSkin = game.gameSkin,
                status = status,
                summary = player?.let { p ->
                    DfgSummary(p.currentDay, p.daysPlayed?.map { DfgDaysPlayed(it.day, it.played, it.today, it.future) }, p.mfgDetails?.mfgEarnedPicks)
                },
                winnersDetails = null,
            )
        }

    /**
     * The last-played bar configuration; null when the call fails, so the caller fetches again.
     */
    override suspend fun fetch(): RemoteLastPlayedGameBarEntity? {
        val response = lobbyDisplayDataApi.getLastPlayedGameBar().result
        if (response !is ApiSuccess) return null
        return with(response.value) {
            RemoteLastPlayedGameBarEntity(
                height = height,
                imageWidth = imageWidth,
                backgroundColor = backgroundColor,
                titleTextColor = titleTextColor,
                descTextColor = descTextColor,
                cornerRadius = cornerRadius,
                crossSize = crossSize,
                spacerWidth = spacerWidth,
            )
        }
    }
}
