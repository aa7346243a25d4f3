/*
 * Builds the URL of the states polygon file from the environment's base URL and path, and fetches
 * it through the network client. The response is parsed as a GeoStatePolygon, and an error result
 * is turned into null.
 */
package com.velnedex.evlevo.features.geolocation.providers

import app.environment.EnvironmentProvider
import app.geolocation4.GeoStatePolygon
import location.GeoStatesProvider
import query.NetworkClient
import net.sydalor.Result2

class SupportedGeoStatesProvider(
    private val network: NetworkClient,
    private val environmentProviderImpl: EnvironmentProvider
) : GeoStatesProvider {

    override suspend fun getSupportedPolygons(): GeoStatePolygon? {
        with(environmentProviderImpl) {
            // The base URL, path and file name are joined as they are, with no separator added
            // between them.
            val endpoint = "${baseUrl}${path}states_polygon.json"

            return when (val result = performNetworkRequest(endpoint, GeoStatePolygon::class.java)) {
                is Result2.Success -> result.data
                is Result2.Error -> null
            }
        }
    }

    suspend fun <T> performNetworkRequest(url: String, responseClass: Class<T>): Result2<T> {
        return network.request(url, responseClass).response
    }
}
