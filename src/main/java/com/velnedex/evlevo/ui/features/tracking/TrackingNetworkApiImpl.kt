/*
 * Sends an income-access tracking hit as a GET request to path, with queryParams encoded into a
 * query string, and reduces the outcome to a Boolean. Only a NetworkResult.Success response gives
 * true; every other result gives false.
 */
package com.velnedex.evlevo.ui.features.tracking

import com.velnedex.evlevo.features.network.model.RequestType
import okhttp3.ResponseBody
import query.NetworkClient
import query.toQueryString
import net.sydalor.Result2 as NetworkResult
import net.sydalor.RequestConfig
import tracking.NetworkApi

class TrackingNetworkApiImpl (
    private val network: NetworkClient,
) : NetworkApi {


    override suspend fun trackIncomeAccess(path: String, queryParams: Map<String, Any?>): Boolean {
        val networkResponse = network.request(
            path,
            RequestConfig(
                RequestType.GET,
                queryParams.toQueryString(),
                LinkedHashMap(),
                null,
            ),
            ResponseBody::class.java,
        )

        return when(networkResponse.response) {
            is NetworkResult.Success -> true
            else -> false
        }
    }
}
