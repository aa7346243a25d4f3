/*
 * Immutable input for the state selection: the current GeoState, a stand-alone flag, the login
 * flag, the parent screen, and supportedVerticals mapping String keys to String lists.
 */
package app.geolocation4

import com.velnedex.evlevo.features.geolocation.models.GeoState
import com.velnedex.evlevo.shared.models.navigation.StateSelectorParentScreen

@Suppress("LongParameterList")
data class StateSelectionUIState(
    val isStandAlone: Boolean,
    val geoState: GeoState,
    val supportedVerticals: Map<String, List<String>>,
    val isUserLoggerIn: Boolean,
    val screenStateSelectorParentScreen: StateSelectorParentScreen,
)
