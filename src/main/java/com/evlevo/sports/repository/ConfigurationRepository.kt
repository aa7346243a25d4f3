/*
 * Keeps site, per-sport and per-screen view configuration in local DAOs and refreshes each one
 * over the network only when the cached copy is missing or older than its validity window. Each
 * getter reads its DAO first and compares cacheTimeMillis with the current clock. When the copy
 * has expired, it calls Sports.networkAPI with the shared language and application-type headers
 * and writes the fresh result back. On failure, site config falls back to a caller-supplied value
 * and sport config to null. View config falls back to the generic screen, then to the stale cache,
 * then to an empty list, and is stored as raw JSON that parseViewConfigJson turns into typed
 * components on every read.
 */
package com.evlevo.sports.repository

import app.siteconfig.SiteConfiguration
import app.viewconfig.DefaultViewConfigComponent
import app.viewconfig.MarqueeComponent
import app.viewconfig.QuickLinksComponent
import app.viewconfig.TabsComponent
import app.viewconfig.ViewConfigComponent
import app.viewconfig.ViewConfiguration2
import app.config2.SiteConfigurationEntity
import app.config2.SportConfigEntity
import app.config2.ViewConfigurationEntity
import com.evlevo.models.enums.ViewConfigComponentType
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.Sports
import com.evlevo.sports.db.dao.SiteConfigurationDao
import com.evlevo.sports.db.dao.SportConfigurationDao
import com.evlevo.sports.db.dao.ViewConfigurationDao
import com.evlevo.sports.util.FeatureManager
import com.evlevo.sports.util.extensions.Extensions.castSuccess
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import quicklinks.QuickLink
import logging.Logger
import sport.config.SportConfiguration
import app.http.ApiSuccess
import app.http.ConfigRequest

/**
 * The sport endpoint is a template containing SPORT_ID_PLACEHOLDER and the view endpoint a
 * template containing :viewId; both are filled in per request.
 */
class ConfigurationRepository(
    private val siteConfigDao: SiteConfigurationDao,
    private val sportConfigDao: SportConfigurationDao,
    private val viewConfigDao: ViewConfigurationDao,
    private val gson: Gson,
    private val featureManager: FeatureManager,
    private val sportConfigEndpoint: String,
    private val siteConfigEndpoint: String,
    private val viewConfigEndpoint: String,
) {

    companion object {
        /**
         * The top-level array and the per-element discriminator that parseViewConfigJson reads
         * from view config JSON.
         */
        const val KEY_VIEWS_CONFIG_COMPONENTS_ARRAY = "components"
        const val KEY_VIEWS_CONFIG_COMPONENT_TYPE = "componentType"

        /**
         * These header pairs are sent with every config request made here.
         */
        const val HEADER_KEY_ACCEPT_LANGUAGE = "Accept-Language"
        const val HEADER_VALUE_ACCEPT_LANGUAGE_EN = "en-US"

        const val HEADER_KEY_APPLICATION_TYPE = "Application-Type"
        const val HEADER_VALUE_APPLICATION_TYPE_NATIVE = "NATIVE"

    }

    /**
     * After this, each getter finds no cached row and goes to the network on its next call.
     */
    suspend fun clearAllConfigData() {
        siteConfigDao.clearAll()
        viewConfigDao.clearAll()
        sportConfigDao.clearAll()
    }

    /**
     * A null sportId selects the screen's generic entry and a non-null one selects only the
     * sport-specific entry, with no fallback between them here.
     */
    suspend fun getCachedViewConfig(screen: ViewConfigScreenType, sportId: String? = null): ViewConfigurationEntity? {
        return if (sportId == null) {
            viewConfigDao.getViewConfig(screen)
        } else {
            viewConfigDao.getViewConfigWithSportId(screen, sportId)
        }
    }

    suspend fun getSiteConfig(fallbackSiteConfig: SiteConfiguration): SiteConfiguration {
        val cachedConfig = siteConfigDao.getLatest()
        val shouldUseCache = cachedConfig?.let {
            // Site config cache validity duration: 24 hours
            val cacheDuration = 24 * 60 * 60_000L
            System.currentTimeMillis() - it.cacheTimeMillis < cacheDuration
        } ?: false

        if (shouldUseCache) {
            // The !! holds because shouldUseCache can only be true when cachedConfig was non-null.
            return cachedConfig!!.toSiteConfiguration().also {
                Logger.info("Site config has been loaded from the cache.")
            }
        }

        // The expired row is dropped before the request, so after a failed fetch the cache stays
        // empty and the next call tries the network again.
        siteConfigDao.clearAll()

        val response = Sports.networkAPI.execute(
            ConfigRequest(null),
            siteConfigEndpoint,
            mapOf(
                HEADER_KEY_ACCEPT_LANGUAGE to HEADER_VALUE_ACCEPT_LANGUAGE_EN,
                HEADER_KEY_APPLICATION_TYPE to HEADER_VALUE_APPLICATION_TYPE_NATIVE
            ),
            SiteConfiguration::class.java
        )

        when (response.result) {
            is ApiSuccess -> {
                val siteConfig = response.result.castSuccess().data as SiteConfiguration

                // The entity keeps the stake limits, selection count and urls with a fresh
                // timestamp that starts the next 24-hour window.
                val entity = SiteConfigurationEntity(
                    minimumBetUnitStake = siteConfig.configuration.minimumBetUnitStake,
                    maximumSelectionCount = siteConfig.configuration.maximumSelectionCount,
                    defaultBetStake = siteConfig.configuration.defaultBetStake,
                    urls = siteConfig.configuration.urls,
                    cacheTimeMillis = System.currentTimeMillis(),
                )

                siteConfigDao.insert(entity)

                Logger.info("Site config has been fetched from the network and saved to the cache.")

                return siteConfig
            }

            else -> {
                Logger.info("Site config failed to fetch from the network. Using fallback asset file instead.")

                // The fallback is not written to the cache, so every call while the network fails
                // retries the request.
                return fallbackSiteConfig
            }
        }
    }

    suspend fun getSportConfig(id: String): SportConfiguration? {
        val cachedSportConfig = sportConfigDao.getSportConfiguration(id)

        // 10 * 60_000 = 600,000 ms, and >= means a row exactly ten minutes old is refetched;
        // unlike site config, the expired row is not cleared first.
        val shouldFetchSportConfigFromNetwork =
            cachedSportConfig == null ||
            System.currentTimeMillis() - cachedSportConfig.cacheTimeMillis >= 10 * 60_000L // Sport config cache validity duration: 10 mins

        if (!shouldFetchSportConfigFromNetwork) {
            return cachedSportConfig?.toSportConfiguration()
        }

        // Every occurrence of the placeholder is replaced with the id; this local value shadows
        // the constructor property of the same name.
        val sportConfigEndpoint = sportConfigEndpoint.replace("SPORT_ID_PLACEHOLDER", id)

        Logger.debug("Fetching sport config with id: $id")

        val response = Sports.networkAPI.execute(
            ConfigRequest(null),
            sportConfigEndpoint,
            mapOf(
                HEADER_KEY_ACCEPT_LANGUAGE to HEADER_VALUE_ACCEPT_LANGUAGE_EN,
                HEADER_KEY_APPLICATION_TYPE to HEADER_VALUE_APPLICATION_TYPE_NATIVE
            ),
            SportConfiguration::class.java
        )

        when (response.result) {
            is ApiSuccess -> {
                Logger.debug("Sport config retreived from remote source: ${response.result.castSuccess().data}")

                val sportConfig = response.result.castSuccess().data as SportConfiguration

                val entity = SportConfigEntity(
                    sportId = id,
                    marketTabs = sportConfig.tabs,
                    marketGroupings = sportConfig.marketGroupings,
                    ui = sportConfig.ui,
                    cacheTimeMillis = System.currentTimeMillis()
                )

                sportConfigDao.insert(entity)

                return sportConfig
            }

            else -> {
                Logger.error("Failed to fetch SportConfig for id: $id")

                // An expired cached row is not used as a fallback here, so callers get null
                // whenever the refresh fails.
                return null
            }
        }
    }

    fun formatViewsConfigEndpoint(
        screen: ViewConfigScreenType,
        sportId: String? = null,
    ): String {
        // For screen HOME and sportId "7", ":viewId" becomes "home" and "&sportId=7" is appended
        // to the end of the template.
        return viewConfigEndpoint
            .replace(":viewId", screen.name.lowercase()) +
                ( if (sportId != null) "&sportId=$sportId" else "")
    }
    /**
     * The sport-specific and generic entries are cached separately, so the same screen can hold
     * two rows with their own timestamps.
     */
    suspend fun getViewConfig(screen: ViewConfigScreenType, sportId: String? = null): ViewConfiguration2 {
        val cachedViewConfig: ViewConfigurationEntity? = getCachedViewConfig(screen, sportId)

        val shouldFetchViewConfigFromNetwork = shouldFetchViewConfigFromNetwork(cachedViewConfig)

        val resultViewsConfig =
            if (!shouldFetchViewConfigFromNetwork) {
                val cachedConfigJson =  if (cachedViewConfig != null) {
                    parseViewConfigJson(cachedViewConfig.config)
                } else {
                    ViewConfiguration2(emptyList())
                }
                Logger.info("<<<>>> shouldFetchViewConfigFromNetwork = $shouldFetchViewConfigFromNetwork, config = $cachedConfigJson")
                Logger.info("<<<>>> View config for ${screen} has been loaded from the cache.")

                cachedConfigJson
            } else {
                val response = Sports.networkAPI.execute(
                    ConfigRequest(null),
                    formatViewsConfigEndpoint(screen, sportId),
                    mapOf(
                        HEADER_KEY_ACCEPT_LANGUAGE to HEADER_VALUE_ACCEPT_LANGUAGE_EN,
                        HEADER_KEY_APPLICATION_TYPE to HEADER_VALUE_APPLICATION_TYPE_NATIVE
                    ),
                    JsonObject::class.java
                )

                Logger.info("<<<>>> Views config API response: ${response.result}")

                when (response.result) {
                    is ApiSuccess -> {
                        val config = response.result.castSuccess().data as JsonObject

                        // Parsing runs before the cache is touched, so malformed JSON throws while
                        // the previous cached row is still in place.
                        val configParsed = parseViewConfigJson(config)

                        // The existing row for this screen, or screen and sport, is removed before
                        // the insert so that getCachedViewConfig finds the new entry.
                        if (sportId == null) {
                            viewConfigDao.removeCachedConfig(screen)
                        } else {
                            viewConfigDao.removeCachedConfigWithSportId(screen, sportId)
                        }

                        val entity = ViewConfigurationEntity(
                            id = 0,
                            screenType = screen,
                            config = config,
                            cacheTimeMillis = System.currentTimeMillis(),
                            sportId = sportId)

                        viewConfigDao.insert(entity)

                        Logger.info("<<<>>> View config for ${screen} has been fetched from the network and updated in the cache.")

                        configParsed
                    }

                    else -> {
                        // A failed sport-specific fetch retries as the generic screen, which
                        // checks its own cache first; that nested call has a null sportId, so it
                        // never recurses again.
                        if (sportId != null) {
                            Logger.info("Failed to fetch the sports view config for sportId: $sportId. Fetching generic sports view config instead.")

                            getViewConfig(screen, null)
                        } else {
                            // The expired row is still returned here, because a stale config is
                            // preferred to an empty one; with no row at all, the screen gets no
                            // components.
                            val cachedConfigJson =  if (cachedViewConfig != null) {
                                parseViewConfigJson(cachedViewConfig.config)
                            } else {
                                ViewConfiguration2(emptyList())
                            }
                            Logger.info("<<<>>> Failed to fetch the view config for ${screen}. Using cache or fallback instead.")

                            cachedConfigJson
                        }
                    }
                }
            }

        // Quick-link filtering applies to whichever source produced the components: cache, network
        // or the generic retry.
        val viewConfig = ViewConfiguration2(
            components = featureManager.filterComponentQuickLinks(resultViewsConfig.components)
        )

        return viewConfig
    }

    fun shouldFetchViewConfigFromNetwork(cachedConfig: ViewConfigurationEntity?): Boolean {
        // A row cached at time t is reused up to t + 599,999 ms and refetched from t + 600,000 ms.
        return cachedConfig == null ||
                System.currentTimeMillis() - cachedConfig.cacheTimeMillis >= 10 * 60_000L // View config cache validity duration: 10 mins
    }

    // ViewConfigComponent has multiple component sub classes which are determined by the
    // 'componentType' String field in Json, which by default Gson won't be able to do.
    fun parseViewConfigJson(json: JsonObject): ViewConfiguration2 {
        // A missing or non-array "components" entry makes the cast below throw, so the whole parse
        // fails rather than returning a partial list.
        val viewConfigComponents = mutableListOf<ViewConfigComponent>()
        (json[KEY_VIEWS_CONFIG_COMPONENTS_ARRAY] as JsonArray).forEach { conf ->
            Logger.info("<<<>>> parsing: $conf")

            // Each element must be a JSON object carrying a string componentType; otherwise the
            // cast or asString throws.
            conf as JsonObject

            val componentTypeIndicatorStr =
                conf[KEY_VIEWS_CONFIG_COMPONENT_TYPE].asString

            Logger.info("<<<>>> parsing componentType: $componentTypeIndicatorStr")

            // An unrecognised type string gives null from byName and is handled by the else
            // branch.
            val viewConfigComponentType = ViewConfigComponentType.byName[componentTypeIndicatorStr]

            val parsedObj = when (viewConfigComponentType) {
                ViewConfigComponentType.QUICK_LINK -> gson.fromJson(
                    conf,
                    QuickLinksComponent::class.java
                )
                ViewConfigComponentType.MARQUEE -> gson.fromJson(
                    conf,
                    MarqueeComponent::class.java
                )
                ViewConfigComponentType.TABS -> gson.fromJson(conf, TabsComponent::class.java)
                else ->  { // TODO: Revisit using an UNKNOWN component. May be better to use nullable return type or throw exception instead to indicate a parsing failure
                    val defaultObj = gson.fromJson(
                        conf,
                        DefaultViewConfigComponent::class.java
                    )

                    defaultObj
                }
            }
            // Every JSON entry adds exactly one component, so the output keeps the input's order
            // and length.
            viewConfigComponents.add(parsedObj)
            Logger.info("<<<>>> parsing result: $parsedObj")
        }

        return ViewConfiguration2(viewConfigComponents)
    }

    /**
     * Reads only the generic HOME cache, whatever its age, and never fetches; with no row or no
     * quick-link component, an empty list is returned.
     */
    suspend fun getCachedQuickLinksFromHomeConfig(): List<QuickLink> {
        val cachedViewConfig = viewConfigDao.getViewConfig(ViewConfigScreenType.HOME)

        val quickLinksComponent = if (cachedViewConfig != null) {
            // Only the first QUICK_LINK component is used if several are present.
            parseViewConfigJson(cachedViewConfig.config).components.find { it.componentType == ViewConfigComponentType.QUICK_LINK } as QuickLinksComponent?
        } else {
            null
        }

        if (quickLinksComponent != null) {
            // The links go through the same feature filtering that getViewConfig applies to
            // components.
            return featureManager.filterQuickLinks(quickLinksComponent.quickLinks)
        } else {
            return emptyList()
        }
    }
}
