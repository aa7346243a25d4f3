/*
 * Forwards a chosen vertical to the selection observable and exposes the vertical selection
 * configuration from the app configuration manager.
 */
package com.velnedex.evlevo.features.onboarding.viewmodel.verticalselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnedex.evlevo.features.onboarding.managers.VerticalSelectionObservable
import inputs.VerticalSelectionInputs
import kotlinx.coroutines.launch
import app.config5.AppConfigurationManager2

class VerticalSelectionViewModel(
    val verticalSelectionObservable: VerticalSelectionObservable,
    val appConfigurationManager: AppConfigurationManager2
) : ViewModel(),
    VerticalSelectionInputs {

    // The selection handler is backed by the instance itself
    val selectionHandler = this

    /**
     * Read from the manager on first access, and that value is kept for later reads.
     */
    val verticalSelectionConfiguration by lazy {
        appConfigurationManager.verticalSelectionConfiguration
    }

    override fun onVerticalSelected(vertical: String) {
        // Runs in viewModelScope, so it is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch { verticalSelectionObservable.onVerticalSelected(vertical) }
    }
}
