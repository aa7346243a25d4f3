/*
 * Reacts to changes of the user's geographic state by choosing the vertical that the new state
 * supports and then clearing caches. registerStateChangeCallbacks launches a collector in the
 * lifecycle scope that runs fixtureLaunchAction for each GeoState emitted by
 * stateSelectedObservable.stateFlow. When the resulting vertical is SPORTS, the app keeps running
 * and only the sports cache is cleared. Any other vertical clears CacheApi and restarts the app.
 */
package com.velnedex.evlevo.ui.features.statechange

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.features.geolocation.managers.StateChangeObservable
import com.velnedex.evlevo.features.geolocation.models.GeoState
import kotlinx.coroutines.launch
import app.casino.cache.CacheApi
import logging.Logger
import navigation4.VerticalProvider
import export.IntentUtils
import com.evlevo.sports.Sports
import core.ServiceContainer
import com.velnedex.evlevo.core.managers.configuration.AppConfigurationManager
import uo.ClearCacheCallback

class StateChangeHandler(
    private val intentUtils: IntentUtils,
    private val stateSelectedObservable: StateChangeObservable,
    private val verticalProvider: VerticalProvider,
    private val scope: LifecycleCoroutineScope,
    private val appConfigurationManager: AppConfigurationManager,
    private val cacheApi: CacheApi
) {
    /**
     * Each call launches one more collector in scope, so calling this twice handles every state
     * change twice.
     */
    fun registerStateChangeCallbacks(context: Context, sportsApi: ServiceContainer) {
        Logger.debug("STATECHANGE - Registering state change callback")
        // a vertical that is already selected is not replaced on state change
        val userSelectedVertical = verticalProvider.getVertical() != null

        // The state is matched by exact name, and first throws if no configured state matches,
        // which ends the collector. The first supported vertical is compared case-insensitively,
        // so a code of "Casino" matches an entry whose code is "casino". A null list falls back to
        // the default_vertical string, and an unknown code falls back to SPORTS.
        val fixtureLaunchAction: suspend (GeoState) -> Unit = { value ->
            Logger.debug("STATECHANGE - On state change")
            val updatedActiveState =
                appConfigurationManager.stateListConfiguration.states.first { value.stateName == it.name }
            val verticalName = updatedActiveState.supportedVerticals?.get(0)
                ?: context.getString(R.string.default_vertical)
            val vertical = VerticalType.values().find { entry ->
                entry.code.lowercase() == verticalName.lowercase()
            } ?: VerticalType.SPORTS
            if (!userSelectedVertical) {
                verticalProvider.setVertical(vertical)
            }
            if (verticalProvider.getVertical() == VerticalType.SPORTS) {
                // This checks the provider's current value and not the computed one, so a
                // user-selected vertical decides which branch runs.
                Sports.clearCache(object : ClearCacheCallback {
                    override fun onCacheCleared() = Logger.debug("STATECHANGE - sports cache cleared")
                })
            } else {
                // The cache is cleared before the restart is requested.
                cacheApi.clearCache()
                intentUtils.restartApp(true)
            }
        }

        scope.launch {
            stateSelectedObservable.stateFlow.collect {
                fixtureLaunchAction(it)
            }
        }
    }
}
