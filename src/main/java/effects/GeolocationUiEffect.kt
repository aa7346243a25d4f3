package effects

/**
 * What the geolocation check asks the vertical's activity to show.
 */
sealed class GeolocationUiEffect {
    object GeolocationInProgress : GeolocationUiEffect()
    data class GeolocationFailed(val reason: String) : GeolocationUiEffect()
    object GeolocationDismissed : GeolocationUiEffect()
    /** The device is outside the stored area or its location is off: open geo verification. */
    object LocationPermissionRequested : GeolocationUiEffect()
    data class GeolocationPopupRequested(val reason: String) : GeolocationUiEffect()
}
