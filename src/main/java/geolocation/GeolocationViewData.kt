package geolocation

/**
 * Icon and top image URLs may be null, so both images are optional.
 */
data class GeolocationViewData(val title: String,
                               val details: String,
                               val locationIconUrl: String?,
                               val topImageUrl: String?,
                               val actionTitle: String)
