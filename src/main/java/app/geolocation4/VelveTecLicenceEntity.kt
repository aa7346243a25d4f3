/*
 * Licence result with an integer code plus an optional licence and its time to live.
 */
package app.geolocation4

data class VelveTecLicenceEntity(
    val code: Int,
    val licence: String?,
    val timeToLive: Long?
)
