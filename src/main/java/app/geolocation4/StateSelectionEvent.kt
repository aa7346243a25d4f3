/*
 * Events of a state selection: confirming a chosen GeoState together with the parent screen that
 * opened the selector, a selection carrying its full StateSelectionUIState, or dismissal.
 */
package app.geolocation4

import com.velnedex.evlevo.features.geolocation.models.GeoState
import com.velnedex.evlevo.shared.models.navigation.StateSelectorParentScreen

sealed class StateSelectionEvent {

    data class StateConfirming(
        val geoState: GeoState,
        val screenStateSelectorParentScreen: StateSelectorParentScreen,
    ) : StateSelectionEvent()

    data class StateSelection(val input: StateSelectionUIState) : StateSelectionEvent()

    object Dismissed : StateSelectionEvent()
}
