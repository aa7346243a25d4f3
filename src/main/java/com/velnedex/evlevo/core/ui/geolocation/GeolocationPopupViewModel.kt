/*
 * Holds the dismiss channel and the dependencies the popup uses to open settings and track events.
 * trackEvent files each event under the geolocation error popup category.
 */
package com.velnedex.evlevo.core.ui.geolocation

import androidx.lifecycle.ViewModel
import com.velnedex.evlevo.library.trackingcontract.model.EventDetails
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty
import behavior.BehaviorTrackerHandler
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import export.IntentUtils

class GeolocationPopupViewModel @Inject constructor(
    val intentUtilsImpl: IntentUtils,
    val behaviorTrackerHandler: BehaviorTrackerHandler
) : ViewModel() {

    val self: GeolocationPopupViewModel = this

    val selfAlias: GeolocationPopupViewModel = this

    /**
     * Thanks to the buffer, trySend can succeed while no collector is active. Values wait until
     * the fragment collects again.
     */
    val events = Channel<Unit>(Channel.BUFFERED)

    fun trackEvent(
        action: FireBaseEventProperty.Action,
        eventName: FireBaseEventProperty.EventName,
        label: FireBaseEventProperty.Label
    ) {
        // The event name goes to the tracker separately. Only category, action and label go into
        // the details.
        val details =
            EventDetails(
                FireBaseEventProperty.Category.APP_GEO_ERR_POPUP,
                action,
                label
            )
        behaviorTrackerHandler.track(eventName, details)
    }
}
