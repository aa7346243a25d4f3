package app.error

/**
 * The outcome of a location check the casino waits on: still in progress, passed, or failed
 * with a [FailureReason].
 */
sealed class ErrorReason

object GeoLocationInProgress : ErrorReason()

object GeoLocationSuccess : ErrorReason()
