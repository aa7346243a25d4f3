/*
 * Enumerates sixteen geolocation tracking events across license update, token request, locate
 * request, location check and location sync stages, most of them naming a success or failure
 * outcome.
 */
package com.velnedex.evlevo.features.geolocation.tracking

enum class VelveTecTrackingEvent {
    GEO_LICENSE_UPDATE_START,
    GEO_LICENSE_UPDATE_SUCCESS,
    GEO_LICENSE_UPDATE_FAIL,
    GEO_TOKEN_REQUEST_START,
    GEO_TOKEN_REQUEST_SUCCESS,
    GEO_TOKEN_REQUEST_FAIL,
    GEO_TOKEN_REQUEST_EXPIRED,
    GEO_LOCATE_REQUEST_START,
    GEO_LOCATE_REQUEST_SUCCESS,
    GEO_LOCATE_REQUEST_FAIL,
    GEO_LOCATE_LOCATION_CHECK_SUCCESS,
    GEO_LOCATE_LOCATION_CHECK_FAIL,
    GEO_LOCATION_SYNC_START,
    GEO_LOCATION_SYNC_SUCCESS,
    GEO_LOCATION_SYNC_FAIL,
    GEO_LOCATION_TEST_EMPTY,
}
