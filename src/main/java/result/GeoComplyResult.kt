package result

/**
 * Outcome of the geolocation-compliance check.
 */
sealed class GeoComplyResult {
    object Unknown : GeoComplyResult()

    object Locating : GeoComplyResult()

    object Verified : GeoComplyResult()

    data class Failure(val message: String) : GeoComplyResult()
}
