package com.evlevo.sports.ui.event

import app.geolocation4.GeoLocationStatus

/**
 * Each geolocation status goes to the view model for verification.
 */
private suspend fun verifyGeoLocation(model: EventFragmentViewModel, status: GeoLocationStatus) {
    model.verifyLocation(status)
}
