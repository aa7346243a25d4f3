package location

import app.geolocation.PointSource
import app.geolocation4.Coordinate

/**
 * The outline of the country the app serves, as the geofence the device must be inside.
 */
class CountryCoordinatesProvider(private val pointSource: PointSource) {
    fun getCountryCoordinates(): Array<Coordinate> =
        pointSource.points.map { (longitude, latitude) -> Coordinate(longitude, latitude) }.toTypedArray()
}
