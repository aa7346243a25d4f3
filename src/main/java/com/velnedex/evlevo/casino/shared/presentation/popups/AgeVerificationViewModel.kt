/*
 * Supplies the age verification dialog with the minimum verified age taken from the feature flags,
 * wrapped in a state flow at construction.
 */
package com.velnedex.evlevo.casino.shared.presentation.popups

import ageverification.AgeVerificationConfigurations
import androidx.lifecycle.ViewModel
import app.flags.AppFeatureFlags
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.popup2.CasinoNavigatorConnector
import state.StateFlowFactory

@HiltViewModel
class AgeVerificationViewModel @Inject constructor(
    val casinoNavigatorConnector: CasinoNavigatorConnector,
    private val casinoConfigurationAPI: AppFeatureFlags,
) : ViewModel() {
    /**
     * Both hosts are this instance, so callers reach the connector and state directly.
     */
    val navigationHost = this
    val stateHost = this

    val state =
        StateFlowFactory.create(
            AgeVerificationConfigurations(
                minimumVerifiedAge = casinoConfigurationAPI.minimumVerifiedAge,
            ),
        )
}
