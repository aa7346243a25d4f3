/*
 * Tests whether this longitude and latitude point lies inside a polygon given as an array of
 * vertices, with longitude as x and latitude as y. The last vertex is paired with the first, so
 * the polygon closes without repeating a vertex.
 */
package app.geolocation4

import kotlin.math.max
import kotlin.math.min

class Coordinate(
    val longitude: Double,
    val latitude: Double,
) {
    // Bounding-box check first, then ray casting (even-odd rule) over the polygon edges.
    fun containsPoint(
        coordinates: Array<Coordinate>,
    ): Boolean {
        // coordinates.first() throws on an empty array, so at least one vertex is required.
        var minLongitude: Double = coordinates.first().longitude
        var maxLongitude: Double = coordinates.first().longitude
        var minLatitude: Double = coordinates.first().latitude
        var maxLatitude: Double = coordinates.first().latitude
        for (index in 1 until coordinates.size) {
            minLongitude = min(coordinates[index].longitude, minLongitude)
            maxLongitude = max(coordinates[index].longitude, maxLongitude)
            minLatitude = min(coordinates[index].latitude, minLatitude)
            maxLatitude = max(coordinates[index].latitude, maxLatitude)
        }
        // Points on the box edge pass; e.g. with longitudes 0..10, a point at 10 goes on to the
        // edge test.
        if (longitude < minLongitude || longitude > maxLongitude || latitude < minLatitude || latitude > maxLatitude) return false
        // Starting at the last index makes the first edge run from the last vertex to vertex 0.
        var previous = coordinates.size - 1
        var inside = false
        // An edge counts only if it straddles the point's latitude, which also skips horizontal
        // edges and their zero divisor; e.g. edge (10,10)-(0,0) and point (2,5) cross at longitude
        // 5, and 2 < 5 flips inside.
        coordinates.indices.forEach { current ->
            if ((coordinates[current].latitude > latitude) !=
                (coordinates[previous].latitude > latitude) &&
                longitude <
                (coordinates[previous].longitude - coordinates[current].longitude) *
                (latitude - coordinates[current].latitude) /
                (coordinates[previous].latitude - coordinates[current].latitude) + coordinates[current].longitude
            ) inside = !inside
            previous = current
        }
        return inside
    }
}
