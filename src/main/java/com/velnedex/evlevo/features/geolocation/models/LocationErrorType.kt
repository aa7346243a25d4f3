/*
 * Two kinds of location failure: a general location error or a permission error.
 */
package com.velnedex.evlevo.features.geolocation.models

enum class LocationErrorType {
    LocationError,
    PermissionError
}
