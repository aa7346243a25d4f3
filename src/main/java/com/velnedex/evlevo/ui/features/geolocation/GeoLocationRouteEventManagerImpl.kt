/*
 * Turns geolocation route requests into navigation events. Each of the two methods launches a
 * coroutine on the lifecycle scope and emits a navigate event with a fixed route name and the
 * default logging type through the shared event handler.
 */
package com.velnedex.evlevo.ui.features.geolocation

import androidx.lifecycle.LifecycleCoroutineScope
import app.geolocation3.GeoLocationRouteEventManager
import event.flow.EventHandler
import events.AppEventTypes
import events.Event
import kotlinx.coroutines.launch

class GeoLocationRouteEventManagerImpl(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val eventHandler: EventHandler
) : GeoLocationRouteEventManager {
    override fun displayLocationServicePopup() {
        // The method returns without waiting for the emit. Because the coroutine is tied to the
        // lifecycle scope, it is cancelled with that scope.
        lifecycleCoroutineScope.launch {
            eventHandler.emit(
                Event.Navigate("geolocationSettings"),
                AppEventTypes.LoggingEvent.Default
            )
        }
    }

    override fun displayPermissionSettingsPopup() {
        lifecycleCoroutineScope.launch {
            eventHandler.emit(
                Event.Navigate("geolocationPermission"),
                AppEventTypes.LoggingEvent.Default
            )
        }
    }
}
