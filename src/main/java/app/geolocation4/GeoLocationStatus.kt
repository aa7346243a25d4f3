/*
 * Closed set of geolocation states: idle, loading, cancelled, a finished state with a success flag
 * and a string resource id, and states carrying a licence for token generation or a token for
 * fetching the status.
 */
package app.geolocation4

import androidx.annotation.StringRes

sealed class GeoLocationStatus {

    object Idle : GeoLocationStatus()

    object Loading : GeoLocationStatus()

    object Cancelled : GeoLocationStatus()

    data class Complete(
        val isSuccessFull: Boolean,
        @StringRes
        val errorRscId: Int,
    ) : GeoLocationStatus()

    data class GenerateToken(
        val licence: String,
    ) : GeoLocationStatus()

    data class FetchGeoLocationStatus(
        val token: String,
    ) : GeoLocationStatus()
}
