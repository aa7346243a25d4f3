package com.velnedex.evlevo.ui.features.casino.network

import app.settings.ApiClient
import api.ApiError
import api.ApiRequest
import api.ApiResult
import app.http.ApiSuccess
import api.PostRequest
import app.http.PutRequest
import com.velnedex.evlevo.features.network.model.RequestType
import com.google.android.exoplayer2.d_2
import query.NetworkClient
import query.QueryStringBuilder
import network.NetworkResult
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

        val requestConfig = when (request) {
            is ApiRequest -> {
                val requestConfigPlatformPick = d_2.a(RequestType.GET, "method")
                val queryString = request.queryParameters?.let { QueryStringBuilder.toQueryString(it) }
                headers?.let { requestConfigPlatformPick.putAll(it) }
                RequestConfig(
                    requestType = RequestType.GET,
                    queryString = queryString,
                    headers = requestConfigPlatformPick,
                    requestBody = null
                )
            }

            is PostRequest -> {
                val requestConfigPlatformPick = d_2.a(RequestType.POST, "method")
                headers?.let { requestConfigPlatformPick.putAll(it) }
                RequestConfig(
                    requestType = RequestType.POST,
                    queryString = null,
                    headers = requestConfigPlatformPick,
                    requestBody = request.requestBody
                )
            }

            is PutRequest -> {
                val requestConfigPlatformPick = d_2.a(RequestType.PUT, "method")
                headers?.let { requestConfigPlatformPick.putAll(it) }
                RequestConfig(
                    requestType = RequestType.PUT,
                    queryString = null,
                    headers = requestConfigPlatformPick,
                    requestBody = request.requestBody
                )
            }

            else -> {
                val requestConfigPlatformPick = d_2.a(RequestType.GET, "method")
                headers?.let { requestConfigPlatformPick.putAll(it) }
                RequestConfig(
                    requestType = RequestType.GET,
                    queryString = null,
                    headers = requestConfigPlatformPick,
                    requestBody = null
                )
            }
        }

        val response = network.perform(urlPath, requestConfig, clazz, cache)

        val value = when (val result = response.response) {
            is NetworkResult.Success -> {
                ApiSuccess(result.data)
            }
            is NetworkResult.Error -> {
                ApiError(result.error)
            }
        }
        return ApiResult(value, response.headers, response.code)
    }
}
