package app.geolocation

/**
 * Outline of the market the app serves (the contiguous United States and Ontario), coarse enough
 * to keep far-away devices out before the state check. Points are (longitude, latitude), in order
 * around the outline; the last joins back to the first.
 */
object CountryBoundary : PointSource {
    private val points: Array<Pair<Double, Double>> = arrayOf(
        -124.8 to 48.4, -124.6 to 42.0, -120.5 to 34.5, -117.1 to 32.5, -114.7 to 32.7,
        -111.1 to 31.3, -108.2 to 31.3, -106.5 to 31.8, -103.0 to 29.0, -99.5 to 27.5,
        -97.1 to 25.9, -94.0 to 29.6, -89.0 to 29.0, -84.0 to 29.8, -82.7 to 27.5,
        -81.0 to 25.0, -80.0 to 26.8, -81.3 to 31.0, -75.5 to 35.2, -74.0 to 40.5,
        -69.9 to 41.7, -67.0 to 44.8, -67.8 to 47.1, -74.6 to 45.0, -79.5 to 51.0,
        -88.0 to 56.8, -95.2 to 52.8, -95.2 to 49.0, -123.3 to 49.0,
    )

    override fun getPoints(): Array<Pair<Double, Double>> = points
}
