/*
 * Builds the debug screen's state once, at creation, from the environment provider. The state
 * holds the resolved environment's details and, for each environment name, an action that stores
 * that environment under the key environment.
 */
package com.velnedex.evlevo.features.devconfig.environment

import androidx.lifecycle.ViewModel
import app.environment.EnvironmentProvider
import state.StateFlowFactory
import kotlinx.coroutines.flow.MutableStateFlow
import persistence.KeyValueStorage

class EnvironmentViewModel(
    private val storage: KeyValueStorage,
    private val environmentProvider: EnvironmentProvider
) : ViewModel() {
    /**
     * Starts as Unavailable, so the screen draws nothing until init below replaces it.
     */
    val stateFlow: MutableStateFlow<EnvironmentState> = StateFlowFactory.create(EnvironmentState.Unavailable)

    init {
        val configUrlForCurrentEnvironment = environmentProvider.resolveEnvironment()
        // Each value is a deferred lambda, so nothing is saved until one is invoked, and the map
        // keeps the provider's name order.
        val availableEnvironments = environmentProvider.getEnvironmentNames().associateWith {
            { storage.save(environmentProvider.findEnvironment(it), "environment") }
        }
        stateFlow.value = EnvironmentState.Available(
            configUrlForCurrentEnvironment.baseUrl,
            configUrlForCurrentEnvironment.websiteName,
            configUrlForCurrentEnvironment.cdnUrl,
            configUrlForCurrentEnvironment.paymentsUrl,
            configUrlForCurrentEnvironment.chatUrl,
            configUrlForCurrentEnvironment.chatPort,
            availableEnvironments,
            configUrlForCurrentEnvironment.name
        )
    }
}
