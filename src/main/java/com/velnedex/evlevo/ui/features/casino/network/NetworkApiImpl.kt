/*
 * Adapts the app's generic API client contract onto a lower-level network client and converts the
 * reply back into the app's result type. Each call first builds a request configuration from the
 * request kind: POST and PUT carry a body, and plain requests become GET with an encoded query
 * string. It then performs the network call and wraps success or failure, together with the
 * response headers and status code.
 */
package com.velnedex.evlevo.ui.features.casino.network

import api.ApiClient
import app.http.ApiFailure as ApiError
import api.ApiRequest
import app.http.Result as ApiResult
import app.http.ApiSuccess
import api.PostRequest
import api.PutRequest
import com.velnedex.evlevo.features.network.model.RequestType
import query.NetworkClient
import query.toQueryString
import net.sydalor.Result2 as NetworkResult
import net.sydalor.RequestConfig

internal class NetworkApiImpl(private val network: NetworkClient) : ApiClient {

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : Any> perform(
        request: ApiRequest,
        urlPath: String,
        headers: Map<String, String>?,
        clazz: Class<T>,
        cache: Boolean
    ): ApiResult<T> {

        // POST and PUT are tested before the plain request branch so that their body is kept; any
        // other request is sent as GET with no body.
        val requestConfig = when (request) {
            is PostRequest -> {
                val requestConfigPlatformPick = LinkedHashMap<String, String>()
                // A fresh insertion-ordered map is built every time, so a null headers argument
                // gives an empty header map, never a null one.
                headers?.let { requestConfigPlatformPick.putAll(it) }
                RequestConfig(
                    requestType = RequestType.POST,
                    queryString = null,
                    headers = requestConfigPlatformPick,
                    body = request.requestBody
                )
            }

            is PutRequest -> {
                val requestConfigPlatformPick = LinkedHashMap<String, String>()
                headers?.let { requestConfigPlatformPick.putAll(it) }
                RequestConfig(
                    requestType = RequestType.PUT,
                    queryString = null,
                    headers = requestConfigPlatformPick,
                    body = request.requestBody
                )
            }

            is ApiRequest -> {
                val requestConfigPlatformPick = LinkedHashMap<String, String>()
                // Only the GET branch sends query parameters; when they are null, the query string
                // stays null.
                val queryString = request.queryParameters?.let { it.toQueryString() }
                headers?.let { requestConfigPlatformPick.putAll(it) }
                RequestConfig(
                    requestType = RequestType.GET,
                    queryString = queryString,
                    headers = requestConfigPlatformPick,
                    body = null
                )
            }

            else -> {
                val requestConfigPlatformPick = LinkedHashMap<String, String>()
                headers?.let { requestConfigPlatformPick.putAll(it) }
                RequestConfig(
                    requestType = RequestType.GET,
                    queryString = null,
                    headers = requestConfigPlatformPick,
                    body = null
                )
            }
        }

        // The target class and cache flag go straight to the network client, which does the
        // decoding and any caching.
        val response = network.request(urlPath, requestConfig, clazz, cache)

        // Both network outcomes map one-to-one: the decoded data becomes a success, and the error
        // value becomes a failure unchanged.
        val value = when (val result = response.response) {
            is NetworkResult.Success -> {
                ApiSuccess(result.data)
            }
            is NetworkResult.Error -> {
                ApiError(result.error)
            }
        }
        // Headers and status code are copied onto the result whether the call succeeded or failed.
        return ApiResult(value, response.headers, response.code)
    }
}
