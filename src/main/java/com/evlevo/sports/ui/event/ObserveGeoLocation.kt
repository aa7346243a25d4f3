/*
 * Collects location verification results from the security API, handing each to verifyGeoLocation
 * with the given model.
 */
package com.evlevo.sports.ui.event

import com.evlevo.sports.Sports

import kotlinx.coroutines.flow.collect

internal suspend fun observeGeoLocation(model: EventFragmentViewModel) {
    Sports.securityAPI.verifyLocation().collect { verifyGeoLocation(model, it) }
}
