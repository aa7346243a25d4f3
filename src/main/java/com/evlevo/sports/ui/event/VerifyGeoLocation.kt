/*
 * Hands the geolocation status unchanged to the view model's verifyLocation.
 */
package com.evlevo.sports.ui.event

import app.error2.GeoLocationStatus

internal suspend fun verifyGeoLocation(model: EventFragmentViewModel, status: GeoLocationStatus) {
    model.verifyLocation(status)
}
