/*
 * A singleton facade for the sports module. The host calls the suspend init once with its platform
 * APIs. init stores them, resolves dependencies through an entry point, loads a bundled site
 * configuration before asking the repository for a newer one, binds the catalogue service and
 * prunes stored odd selections. Outside callers push actions and deeplink paths through doAction
 * and navigateDeeplink, which emit on shared flows from a main-thread scope. The lateinit fields
 * throw if read before init assigns them, which is why isSessionAPIInitialized and
 * serviceIsAvailable check initialisation first.
 */
package com.evlevo.sports

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import jalvedor.dao.OddSelectionDao
import com.evlevo.core.contracts.action.ActionType
import com.evlevo.sports.deeplink.DeeplinkRequestQueue
import com.evlevo.sports.model.Explore
import com.evlevo.sports.model.Home
import com.evlevo.sports.model.Live
import com.evlevo.sports.model.MyBets
import com.evlevo.sports.model.ScreenType
import com.evlevo.sports.navigation.IDeeplinkValidator
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.service.SportsCatalogueService
import com.evlevo.sports.util.QuickBetCoordinator
import com.evlevo.sports.util.WagerManager
import com.google.gson.Gson
import di.EntryPointResolver
import errors.ExternalScreenNavigationAPI
import errors.NestedNavGraphInfo
import holder.NetworkApiHolder
import logging.Logger
import app.http.NetworkApi
import security.SecurityApi
import session.SessionApi
import app.siteconfig.SiteConfiguration
import uo.ClearCacheCallback
import storage.StorageApi
import tracking.TrackingApi
import ui.UIComponentsAPI
import websocket.WebSocketApi
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Top level object to interact with the sports module
 */
object Sports {

    /**
     * Assigned in init from the entry point; calling clearCache before init throws
     * UninitializedPropertyAccessException inside the launched coroutine.
     */
    internal lateinit var configRepo: ConfigurationRepository
    /**
     * First holds the bundled fallback, then the fetched configuration on success; if reading or
     * parsing the asset throws, it stays unassigned.
     */
    internal lateinit var siteConfiguration: SiteConfiguration
        private set
    /**
     * SupervisorJob keeps one failing launched coroutine from cancelling the scope, so later
     * doAction or navigateDeeplink calls still run on the main thread.
     */
    private val applicationScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Filled only by init's failure path, so it holds at most one throwable per init call.
     */
    private val _errors = mutableListOf<Throwable>()
    /**
     * Read-only view of the backing list, so entries added later are visible through it.
     */
    val errors:List<Throwable> get() = _errors
    val navGraphResId: Int
        get() = R.navigation.sports_main_nav

    // actions requested from outside the sports module
    private val _action: MutableSharedFlow<ActionType> = MutableSharedFlow()
    val action: SharedFlow<ActionType> get() = _action

    // when deeplinking from external to sports module.
    private val _deeplinkRequest: MutableSharedFlow<String> = MutableSharedFlow()
    /**
     * navigateDeeplink hands the path to DeeplinkRequestQueue before emitting here, so a dropped
     * emission does not lose the path from that queue.
     */
    val deeplinkRequest: SharedFlow<String> get() = _deeplinkRequest

    /**
     * Set true by init after the configuration attempt, whether it succeeded or failed; stays
     * false if init throws earlier.
     */
    var isInitialised: Boolean = false
        private set
    internal lateinit var networkAPI: NetworkApi
        private set
    internal lateinit var externalScreenNavigationAPI: ExternalScreenNavigationAPI
        private set
    internal lateinit var sessionAPI: SessionApi
        private set
    internal lateinit var UIComponentsAPI: UIComponentsAPI
        private set
    internal lateinit var trackingAPI: TrackingApi
        private set
    internal lateinit var securityAPI: SecurityApi
        private set
    internal lateinit var storageAPI: StorageApi
        private set
    internal lateinit var webSocketAPI: WebSocketApi
        private set
    private var isInitialisedWithErrors: Boolean = false
    private lateinit var deeplinkValidator: IDeeplinkValidator

    // service
    internal lateinit var sportsService: SportsCatalogueService
    /**
     * Changed only by the connection callbacks below.
     */
    private var serviceBound = false
    private val connection = object : ServiceConnection {

        // Android delivers this on the main thread after bindService; the cast expects the binder
        // returned by SportsCatalogueService.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as SportsCatalogueService.SportsServiceBinder
            sportsService = binder.getService()
            serviceBound = true
        }

        // Only the flag is cleared; sportsService keeps its last reference, so serviceIsAvailable
        // can still return true.
        override fun onServiceDisconnected(arg0: ComponentName) {
            serviceBound = false
        }
    }


    /**
     * The callback is invoked on both paths, so the caller is always told the operation finished,
     * even when clearAllConfigData throws.
     */
    fun clearCache(clearCacheCallback: ClearCacheCallback) {
        applicationScope.launch {
            try {
                configRepo.clearAllConfigData()
                clearCacheCallback.onCacheCleared()
            } catch (e: Exception) {
                Logger.warn("Failed to clear cache data, exception: $e")
                // notify the caller even when clearing failed
                clearCacheCallback.onCacheCleared()
            }
        }
    }


    /**
    * Emits the given action to collectors of [action].
    */
    fun doAction(actionType: ActionType) {
        // Launched so the caller need not suspend while collectors receive the action.
        applicationScope.launch {
            _action.emit(actionType)
        }
    }


    /**
    * Queues the deeplink and emits it to collectors of [deeplinkRequest].
    *
    * i.e navigateDeeplink("/sports/overview/in-play")
    */
    fun navigateDeeplink(path: String) {
        // Queued synchronously, before the launched emit runs.
        DeeplinkRequestQueue.setDeeplinkRequest(path)
        applicationScope.launch {
            _deeplinkRequest.emit(path)
        }
    }


    /**
     * Returns whether the deeplink validator accepts the given path.
     */
    fun isDeeplinkAvailable(path: String) =
        deeplinkValidator.isDeeplinkValid(path)


    /**
     * Whether the module is initialised and the session API has been set.
     */
    fun isSessionAPIInitialized() = this::sessionAPI.isInitialized && isInitialised


    /**
     * Whether the module is initialised and the sports service is bound.
     */
    fun serviceIsAvailable() = this::sportsService.isInitialized && isInitialised


    /**
     * Returns whether initialisation finished with errors
     */
    fun isInitialisedWithErrors(): Boolean {
        // True only when init has finished and recorded at least one error; before init this
        // returns false.
        if (isInitialised && _errors.isNotEmpty()) return true
        else return false
    }

    /**
     * Returns the bottom navigation and start destination ids for the given screen type
     */
    fun getNestedNavGraphInfo(screenType: ScreenType): NestedNavGraphInfo = when (screenType) {
        // The when has no else branch, so a new ScreenType case needs a branch here before it
        // compiles.
        Explore -> NestedNavGraphInfo(
            bottomNavId = R.id.explore_tab,
            startDestinationId = R.id.sports_explore_fragment
        )
        Home -> NestedNavGraphInfo(
            bottomNavId = R.id.home_tab,
            startDestinationId = R.id.sports_home_fragment
        )
        Live -> NestedNavGraphInfo(
            bottomNavId = R.id.live_tab,
            startDestinationId = R.id.sports_live_fragment
        )
        MyBets -> NestedNavGraphInfo(
            bottomNavId = R.id.my_bets_tab,
            startDestinationId = R.id.sports_my_bets_fragment
        )
    }


    /** entry point providing the module's dependencies */
    interface SportsEntryPoint {
        /**
         * Asset file name read by init to parse the fallback SiteConfiguration.
         */
        fun defaultSiteConfigFilename(): String
        val wagerManager : WagerManager
        val configurationRepository: ConfigurationRepository
        val gson: Gson
        val oddSelectionDao: OddSelectionDao
        val deeplinkValidator: IDeeplinkValidator
    }


    /**
     * Stores the given APIs, loads the site configuration, binds the sports
     * catalogue service and prunes old odd selections.
     */
    suspend fun init(
        applicationContext: Context,
        networkAPI: NetworkApi,
        externalScreenNavigationAPI: ExternalScreenNavigationAPI,
        sessionAPI: SessionApi,
        uiComponentsAPI: UIComponentsAPI,
        trackingAPI: TrackingApi,
        securityAPI: SecurityApi,
        storageAPI: StorageApi,
        webSocketAPI: WebSocketApi
    ) {
        // These are assigned first, so they are set even if a later step of init throws.
        this.networkAPI = networkAPI
        this.externalScreenNavigationAPI = externalScreenNavigationAPI
        this.sessionAPI = sessionAPI
        this.UIComponentsAPI = uiComponentsAPI
        this.trackingAPI = trackingAPI
        this.securityAPI = securityAPI
        this.storageAPI = storageAPI
        this.webSocketAPI = webSocketAPI

        // A failure here propagates out of init, leaving isInitialised false.
        val entryPoint: SportsEntryPoint =
            EntryPointResolver.resolve(SportsEntryPoint::class.java, applicationContext)
        configRepo = entryPoint.configurationRepository
        val gson: Gson = entryPoint.gson
        val oddSelectionDao: OddSelectionDao = entryPoint.oddSelectionDao
        deeplinkValidator = entryPoint.deeplinkValidator

        Logger.info("VERSION 2.0.1")

        // Catches failures from the asset read, the JSON parse and the remote fetch alike,
        // including CancellationException.
        val config = runCatching {
            Logger.info("Setting up V2 site config.")

            // load the bundled fallback site configuration first
            val fallbackSiteConfig: SiteConfiguration = gson.fromJson(
                applicationContext.assets
                    .open(entryPoint.defaultSiteConfigFilename())
                    .bufferedReader()
                    .readText(),
                SiteConfiguration::class.java
            )
            // Assigned before the fetch, so a failing getSiteConfig still leaves the fallback in
            // place.
            siteConfiguration = fallbackSiteConfig
            // then fetch the latest site configuration
            configRepo.getSiteConfig(fallbackSiteConfig)
        }
        // A failed fetch still marks the module initialised; isInitialisedWithErrors then returns
        // true because _errors is no longer empty.
        config.onFailure {
            Logger.error(it, "Failed to fetch latest site config - using fallback.")
            _errors.add(it)
            isInitialised = true
        }
        config.onSuccess {
            siteConfiguration = it
            isInitialised = true
        }

        // bind the sports catalogue service
        applicationContext.apply {
            // BIND_AUTO_CREATE creates the service if needed, but sportsService is set later in
            // onServiceConnected, so serviceIsAvailable may be false when init returns.
            Intent(applicationContext, SportsCatalogueService::class.java).also { intent ->
                bindService(intent, connection, Context.BIND_AUTO_CREATE)
            }
        }

        // Published to NetworkApiHolder for code that reads the network API there instead of
        // through this object.
        NetworkApiHolder.networkApi = networkAPI

        // Runs after the configuration attempt, so siteConfiguration is already set if parsing the
        // fallback succeeded.
        entryPoint.wagerManager.initialiseWagerManager()

        // remove old odd selections
        pruneOddSelections(oddSelectionDao)
    }

    /**
     * prune old odds from DB
     */
    private suspend fun pruneOddSelections(oddSelectionDao: OddSelectionDao) {
        withContext(Dispatchers.IO) {
            // Set the timestamp to cut off old entries (one week)
            val weekAgo = Date(System.currentTimeMillis() - 604800000)
            oddSelectionDao.deleteBefore(weekAgo)
            // Set the timestamp to cut off expired entries (one day)
            val dayAgo = Date(System.currentTimeMillis() - 86400000)
            oddSelectionDao.closeBefore(dayAgo)
            // Counts the rows left after pruning, including the closed ones, and passes that
            // number to QuickBetCoordinator.
            QuickBetCoordinator.init(oddSelectionDao.getAll().size)
        }
    }
}
