package com.evlevo.sports.ui.event

import com.evlevo.sports.Sports

import kotlinx.coroutines.flow.collect

private suspend fun observeGeoLocation(model: EventFragmentViewModel) {
    // Collects the shared security API's flow, so this suspends while it keeps emitting.
    Sports.securityAPI.geoLocationStatus().collect { verifyGeoLocation(model, it) }
}
