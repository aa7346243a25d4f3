/*
 * Backs the dev config screen: it exposes the injected storage, restart helper and environment
 * factory, and a state flow that starts as Idle and is set in init to Initialise with the
 * factory's environments.
 */
package com.velnedex.evlevo.features.devconfig.external

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import configuration.EnvironmentFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import persistence.KeyValueStorage
import export.IntentUtils

@HiltViewModel
internal class ExternalDevConfigViewModel @Inject constructor(
    val storage: KeyValueStorage,
    val intentUtils: IntentUtils,
    val supportedDebugEnvironmentsProvider: EnvironmentFactory
) : ViewModel() {
    val state = MutableStateFlow(ExternalDevViewState.Idle as ExternalDevViewState)

    init {
        state.value = ExternalDevViewState.Initialise(supportedDebugEnvironmentsProvider.environments)
    }
}
