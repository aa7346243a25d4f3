/*
 * Turns a generic API request into an HTTP call against the current environment's base URL and
 * wraps the outcome for callers. execute picks the HTTP method, query string and body from the
 * runtime type of the request, joins the trimmed base URL with the path, and sends it through the
 * network client. It then converts the client's success or error into the app's result type,
 * keeping the response headers and status code alongside it.
 */
package com.velnedex.evlevo.ui.features.sport.network

import com.velnedex.evlevo.features.network.model.RequestType
import app.environment.EnvironmentProvider
import app.http.ApiFailure
import network.ApiResponse
import api.ApiResult
import app.http.ApiSuccess
import app.http.ConfigRequest
import app.http.GraphQLRequest
import app.http.NetworkApi
import app.http.PutRequest
import query.NetworkClient
import query.toQueryString
import a6.ApiResultValue
import net.sydalor.Result2 as NetworkResult
import net.sydalor.RequestConfig
import urls.buildUrl

class NetworkApiImpl(
    private val network: NetworkClient,
    private val environmentProvider: EnvironmentProvider
) : NetworkApi {
    override suspend fun <T> execute(
        request: ApiResultValue,
        path: String,
        headers: Map<String, String>?,
        responseType: Class<T>
    ): ApiResponse<T> {
        // The request's runtime type picks the method: ConfigRequest becomes a GET with its map as
        // query string, GraphQLRequest a POST with body, PutRequest a PUT with body and no query
        // string.
        val requestConfig = when (request) {
            is ConfigRequest -> {
                RequestConfig(
                    requestType = RequestType.GET,
                    queryString = request.map?.toQueryString(),
                    headers = LinkedHashMap<String, String>().apply {
                        // Caller headers are copied into a fresh map per call, so a null argument
                        // just leaves the header map empty.
                        headers?.let { putAll(it) }
                    },
                    body = null
                )
            }
            is GraphQLRequest -> {
                RequestConfig(
                    requestType = RequestType.POST,
                    queryString = request.headers?.toQueryString(),
                    headers = LinkedHashMap<String, String>().apply {
                        headers?.let { putAll(it) }
                    },
                    body = request.body
                )
            }
            is PutRequest -> {
                RequestConfig(
                    requestType = RequestType.PUT,
                    queryString = null,
                    headers = LinkedHashMap<String, String>().apply {
                        headers?.let { putAll(it) }
                    },
                    body = request.body
                )
            }
            else -> {
                // Any other request type falls back to a bare GET with no query string and no
                // body.
                RequestConfig(
                    requestType = RequestType.GET,
                    queryString = null,
                    headers = LinkedHashMap<String, String>().apply {
                        headers?.let { putAll(it) }
                    },
                    body = null
                )
            }
        }
        // Dropping one trailing slash keeps the join from doubling it, e.g. "host/" with path "/x"
        // is passed on as "host" and "/x".
        val baseUrl = environmentProvider.getBaseUrl().removeSuffix("/")
        val url = buildUrl(baseUrl, path)
        val response = network.request(url, requestConfig, responseType)
        val apiResult: ApiResult<T> = response.response.run {
            // Success and Error are the only branches handled, so each network outcome maps to
            // exactly one ApiResult.
            when (this) {
                is NetworkResult.Success -> ApiSuccess(this.data)
                is NetworkResult.Error -> ApiFailure(this.error)
            }
        }
        // Headers and status code are passed on for failures as well as successes.
        return ApiResponse(
            apiResult,
            response.headers,
            response.code
        )
    }

    /**
     * Unlike execute, this returns the provider's base URL untrimmed.
     */
    override fun getBaseUrl(): String =
        environmentProvider.getBaseUrl()

    companion object {
        private const val METHOD = "method"
    }
}
