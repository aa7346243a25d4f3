package app.error2

/**
 * Outcome of the location check that guards bets and streams: [Allowed] once the location is
 * verified, [Denied] while it is not (the state before a check completes), [GeoLocationDenied]
 * when the check refused the location with a reason.
 */
sealed class GeoLocationStatus

object Allowed : GeoLocationStatus()

object Denied : GeoLocationStatus()
