package com.velnedex.evlevo.ui.common

import com.velnedex.evlevo.features.geolocation.providers.LocationResult
import app.geolocation2.LocationController
import effects.GeolocationUiEffect

internal suspend fun BaseVerticalViewModel.verifyLocation() {
    // Returns silently when there is no GPS result or the result has no coordinates.
    val deviceLocation: LocationResult = verticalManagerProvider.deviceGPSCoordinatesProvider.getDeviceGPSCoordinates() ?: return
    val deviceCoordinates = deviceLocation.coordinates ?: return
    // Throws ClassCastException if the provider holds a different controller type.
    val locationController = verticalManagerProvider.geofencingManager
    val smartFormCoordinates = countryCoordinatesProvider.getCountryCoordinates()
    // Request the location when storage reports no missing location and the device is outside the given coordinates
    if (!locationController.storage.isLocationMissing() && !deviceCoordinates.containsPoint(smartFormCoordinates)) {
        // send suspends until the effect can be delivered to the channel.
        eventChannel.send(GeolocationUiEffect.LocationPermissionRequested)
    }
}
