/*
 * Outcome of a location lookup, where only LocationSuccess sets coordinates and the other cases
 * leave them null.
 */
package com.velnedex.evlevo.features.geolocation.providers

import app.geolocation4.Coordinate

sealed class LocationResult(val coordinates: Coordinate? = null) {
    class LocationSuccess(coordinates: Coordinate) : LocationResult(coordinates)
    class LocationError(e: Exception? = null) : LocationResult(null)
    object NoLocation : LocationResult(null)
}
