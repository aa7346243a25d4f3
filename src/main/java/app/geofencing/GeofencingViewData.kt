package app.geofencing

/**
 * Image and button are nullable; title and reason are always required.
 */
data class GeofencingViewData(
    val title: String,
    val image: String?,
    val reason: String,
    val button: String?
)
