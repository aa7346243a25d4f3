package geolocation

import app.geolocation4.GeoLocationResult

/**
 * Closed set of geofencing states, so when-expressions over it can be exhaustive.
 */
sealed class GeofencingState {
  object GeofencingInitialState : GeofencingState()
  object GeofencingLoadingState : GeofencingState()
  object GeofencingStoppedState : GeofencingState()
  /**
   * Only this state carries data; the others are singletons compared by identity.
   */
  data class GeofencingResultState(val result: GeoLocationResult) : GeofencingState()
}
