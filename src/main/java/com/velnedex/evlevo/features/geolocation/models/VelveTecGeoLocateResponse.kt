/*
 * Holds a Gson-deserialized geolocation result and turns its first failure reason into a
 * GeoLocationFailure that carries a message resource. The status, time-to-live and failure list
 * are all nullable, and failureReason is recomputed from failureReasons on every read.
 */
package com.velnedex.evlevo.features.geolocation.models

import com.velnedex.evlevo.R
import com.google.gson.annotations.SerializedName
import app.geolocation4.FailureReason

data class VelveTecGeoLocateResponse (

    @SerializedName("status")
    val status: String?,

    @SerializedName("timeToLive")
    val timeToLive: Long?,

    @SerializedName("failureReasons")
    val failureReasons: List<FailureReason>?
) {
    /**
     * Example: a list whose first key is "proxy" gives PROXY, an unrecognized key gives
     * INSUFFICIENT_DATA, and a null or empty list or a null key gives UNKNOWN.
     */
    val failureReason: GeoLocationFailure
        get() {
            // Only the first reason is examined; later ones are ignored.
            return failureReasons?.firstOrNull()?.key?.let { key ->
                when(key) {
                    "outside.boundary" -> GeoLocationFailure.OUTSIDE_BOUNDARY
                    "in.excluded.boundary" -> GeoLocationFailure.IN_EXCLUDED_BOUNDARY
                    "near.boundary" -> GeoLocationFailure.NEAR_BOUNDARY
                    "not.enough.sources" -> GeoLocationFailure.NOT_ENOUGH_SOURCES
                    "source.accuracy" -> GeoLocationFailure.SOURCE_ACCURACY
                    "proxy" -> GeoLocationFailure.PROXY
                    "blocked.software" -> GeoLocationFailure.BLOCKED_SOFTWARE
                    "banned.device" -> GeoLocationFailure.BANNED_DEVICE
                    else -> GeoLocationFailure.INSUFFICIENT_DATA
                }
            } ?: GeoLocationFailure.UNKNOWN
        }

    /**
     * The key parameter is not stored, so strings map to entries only through the when expression
     * above.
     */
    enum class GeoLocationFailure(val messageResId: Int, key: String) {
        OUTSIDE_BOUNDARY(R.string.outside_boundary, "outside.boundary"),
        IN_EXCLUDED_BOUNDARY(R.string.in_excluded_boundary, "in.excluded.boundary"),
        NEAR_BOUNDARY(R.string.near_boundary, "near.boundary"),
        NOT_ENOUGH_SOURCES(R.string.not_enough_sources, "not.enough.sources"),
        SOURCE_ACCURACY(R.string.source_acccuracy, "source.accuracy"),
        PROXY(R.string.proxy, "proxy"),
        BLOCKED_SOFTWARE(R.string.blocked_software, "blocked.software"),
        /**
         * BANNED_DEVICE uses the same message as OUTSIDE_BOUNDARY.
         */
        BANNED_DEVICE(R.string.outside_boundary, "banned.device"),
        INSUFFICIENT_DATA(R.string.error_insufficient_data, ""),
        UNKNOWN(R.string.geo_comply_failure_unknown, "unknown");
    }
}
