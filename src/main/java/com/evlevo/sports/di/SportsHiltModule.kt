/*
 * Declares application-wide Hilt bindings: a Room database and its DAOs, preferences, a
 * dispatcher, default asset paths and endpoints, name replacement, Glide and Coil image loading,
 * and mappers for fixture and market views. Dagger keys bindings by type plus @Named qualifier, so
 * the SHARED name tags a String, a NameReplacementManager and a RequestManager without clashing.
 * Only the database and the Coil ImageLoader are Singleton-scoped. Every other provider runs again
 * on each injection, and several mappers are built from other bindings here.
 */
package com.evlevo.sports.di

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.room.Room
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.db.SportsDB
import com.evlevo.sports.db.dao.SiteConfigurationDao
import com.evlevo.sports.db.dao.SportConfigurationDao
import com.evlevo.sports.db.dao.ViewConfigurationDao
import com.evlevo.sports.mapper.BetHistoryMapper
import com.evlevo.sports.mapper.ExploreItemMapper
import com.evlevo.sports.mapper.FixtureMapper
import com.evlevo.sports.mapper.MarketGrouper
import com.evlevo.sports.mapper.MarketTabMapper
import com.evlevo.sports.mapper.SpecifierTabNameMapper
import com.evlevo.sports.mapper.TemplateIdMapper
import com.evlevo.sports.navigation.IDeeplinkValidator
import com.evlevo.sports.navigation.InternalRouteValidator
import com.evlevo.sports.repository.SportsDataRepository
import com.evlevo.sports.util.Constants.DEFAULT_NAME_REPLACEMENT as DEFAULT_NAME_REPLACEMENT_FILENAME
import com.evlevo.sports.util.Constants.DEFAULT_SITE_CONFIG
import com.evlevo.sports.util.Constants.NAME_REPLACEMENT_ENDPOINT
import com.evlevo.sports.util.FeatureManager
import com.evlevo.sports.util.NameReplacementManager
import com.evlevo.sports.util.icons.IIconAssetResolver
import com.evlevo.sports.util.icons.IconAssetResolver
import com.evlevo.sports.views.fixture.FixtureListingManager
import com.evlevo.sports.views.tabs.TabFilterController
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.http.NetworkApi
import okio.Path.Companion.toOkioPath

/** Qualifier names of the bindings below. */
private const val SHARED = "shared"
private const val POLLING_INTERVAL_INMS = "pollingIntervalInMs"
private const val FIXTURE_LISTING_MANAGER = "FixtureListingManager"

@Module
@InstallIn(SingletonComponent::class)
object SportsHiltModule {

    /**
     * Unscoped, but getDefaultSharedPreferences returns the platform's cached instance for the
     * default file, so every injection shares its state.
     */
    @Provides
    fun provideSharedPreferences(
        @ApplicationContext context: Context,
    ): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Singleton-scoped, so every injection of SportsDB shares one Room database instance.
     */
    @Provides
    @Singleton
    fun provideRoomDatabase(@ApplicationContext context: Context): SportsDB {
        // The package-style name has dots swapped for underscores, giving the database file
        // "com_evlevo_sports_defaults".
        return Room.databaseBuilder(context, SportsDB::class.java, "com.evlevo.sports.defaults".replace(".", "_"))
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * The DAO providers are unscoped; each call asks the singleton SportsDB, which hands back its
     * DAO implementation.
     */
    @Provides
    fun provideViewConfigurationDao(database: SportsDB): ViewConfigurationDao =
        database.viewConfigurationDao()

    @Provides
    fun provideSiteConfigurationDao(database: SportsDB): SiteConfigurationDao =
        database.siteConfigurationDao()

    @Provides
    fun provideSportConfigurationDao(database: SportsDB): SportConfigurationDao =
        database.sportConfigurationDao()

    /**
     * Binds IDeeplinkValidator to a new InternalRouteValidator each time, separate from any
     * instance the navigation module provides.
     */
    @Provides
    fun provideDeeplinkValidator(): IDeeplinkValidator = InternalRouteValidator()

    @Provides
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Named(SHARED)
    fun provideSGPKey(@ApplicationContext context: Context): String =
        context.getString(R.string.sgp_key)

    @Provides
    @Named(DEFAULT_SITE_CONFIG)
    fun provideDefaultSiteConfigFilename() = "defaults/site_config.json"

    @Provides
    @Named(DEFAULT_NAME_REPLACEMENT_FILENAME)
    fun provideDefaultNameReplacementFilename() = "defaults/nameReplacements.json"

    @Provides
    @Named(NAME_REPLACEMENT_ENDPOINT)
    fun provideNameReplacementJsonEndpoint() = "/api/content/sps-data/participants.json"

    /**
     * Unscoped, so each injection builds a new NameReplacementManager from the default asset file
     * path and the participants endpoint supplied by the two bindings above.
     */
    @Provides
    @Named(SHARED)
    fun provideNameReplacementManager(
        @ApplicationContext context: Context,
        gson: Gson,
        @Named(DEFAULT_NAME_REPLACEMENT_FILENAME) filePath: String,
        @Named(NAME_REPLACEMENT_ENDPOINT) nameReplacementEndpoint: String,
    ): NameReplacementManager = NameReplacementManager(
        context,
        gson,
        filePath,
        nameReplacementEndpoint
    )

    /**
     * Glide.with on the application context ties its requests to the application lifecycle rather
     * than to a screen's.
     */
    @Named(SHARED)
    @Provides
    fun provideGlideInstance(@ApplicationContext context: Context): RequestManager =
        Glide.with(context)

    /**
     * Uses the same color for placeholder and error, so a failed load looks the same as one still
     * loading.
     */
    @Provides
    fun provideGlideRequestOptions(): RequestOptions {
        return RequestOptions()
            .placeholder(R.color.wireframe_marquee)
            .error(R.color.wireframe_marquee)
    }

    @Provides
    fun provideBetHistoryMapper(): BetHistoryMapper {
        return BetHistoryMapper()
    }

    /**
     * Draws the SHARED NameReplacementManager defined above, SharedPreferences, and a SHARED
     * FeatureManager from the graph.
     */
    @Provides
    fun provideFixtureMapper(
        @Named(SHARED) nameReplacementManager: NameReplacementManager,
        sharedPreferences: SharedPreferences,
        @Named(SHARED) featureManager: FeatureManager,
    ): FixtureMapper = FixtureMapper(nameReplacementManager, sharedPreferences, featureManager)

    @Provides
    fun providesTemplateIdMapper(): TemplateIdMapper = TemplateIdMapper()

    @Provides
    fun providesMarketGrouper(
        templateIdMapper: TemplateIdMapper,
        specifierTabNameMapper: SpecifierTabNameMapper,
    ): MarketGrouper =
        MarketGrouper(templateIdMapper, specifierTabNameMapper)

    /**
     * Because none of these mappers is scoped, each injection rebuilds the chain: TemplateIdMapper
     * and SpecifierTabNameMapper into MarketGrouper, then into MarketTabMapper.
     */
    @Provides
    fun providesMarketTabMapper(
        marketGrouper: MarketGrouper,
        @Named(SHARED) featureManager: FeatureManager,
    ): MarketTabMapper =
        MarketTabMapper(marketGrouper, featureManager)

    /**
     * Returns the static networkAPI held by Sports; its qualifier is the literal NetworkApi, not
     * one of the constants above.
     */
    @Provides
    @Named("NetworkApi")
    fun providesNetworkAPI(): NetworkApi = com.evlevo.sports.Sports.networkAPI

    /**
     * A plain Long binding that consumers get only by naming pollingIntervalInMs, since no
     * unqualified Long is bound here.
     */
    @Provides
    @Named(POLLING_INTERVAL_INMS)
    fun providesPollingInterval() = 30L

    @Provides
    fun provideSpecifierTabNameMapper(
        @ApplicationContext context: Context,
    ): SpecifierTabNameMapper =
        SpecifierTabNameMapper(context)

    @Provides
    @Named(FIXTURE_LISTING_MANAGER)
    fun providesFixtureListingManager(
        fixtureMapper: FixtureMapper,
        @Named(SHARED) sportsDataRepository: SportsDataRepository,
    ): FixtureListingManager =
        FixtureListingManager(sportsDataRepository, fixtureMapper)

    /**
     * Singleton-scoped, so every injection shares one ImageLoader with one memory cache and one
     * disk cache.
     */
    @Provides
    @Singleton
    fun providesCoil(@ApplicationContext context: Context): ImageLoader {


        return ImageLoader.Builder(context)
            .components {
                // Registers SVG decoding so that SVG vector images decode alongside Coil's default
                // formats.
                add(SvgDecoder.Factory())
            }
            .memoryCache {
                // Capped at a quarter of the memory Coil computes as available to the app, so
                // bitmaps beyond that limit are evicted.
                MemoryCache.Builder(context)
                    .maxSizePercent(0.25) // 25% of app's available memory
                    .build()
            }
            .diskCache {
                // Stored under cacheDir/image_cache, which the system may clear when storage runs
                // low, so cached images can be gone between runs.
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve("image_cache").toOkioPath())
                    .build()
            }
            .build()
    }

    @Provides
    fun providesTabFilterController(): TabFilterController = TabFilterController()

    /**
     * The qualifier strings come from constants on the bound classes, so renaming those constants
     * changes the keys that injection sites must use.
     */
    @Provides
    @Named(ExploreItemMapper.QUALIFIER)
    fun provideExploreItemMapper(): ExploreItemMapper = ExploreItemMapper()

    @Provides
    @Named(IconAssetResolver.QUALIFIER)
    fun provideIconAssetResolver(): IIconAssetResolver = IconAssetResolver()
}
