package viewmodel

import app.config.StateConfirmingConfiguration
import com.velnedex.evlevo.features.geolocation.models.GeoState

/**
 * What the state confirming and state selector screens ask of their view model.
 */
interface StateConfirmingViewModelInputs {
    /** Texts and images of the confirming screen. */
    fun getSelectorUiState(): StateConfirmingConfiguration

    fun showSelectionScreen(standAlone: Boolean, geoState: GeoState)

    fun onStateSelected(state: GeoState)
}
