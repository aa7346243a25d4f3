package geolocation

/**
 * Screen content plus whether the app is a release build.
 */
data class ShareLocationOutput(val screenData: GeolocationViewData,
                               val isReleaseBuild: Boolean)
