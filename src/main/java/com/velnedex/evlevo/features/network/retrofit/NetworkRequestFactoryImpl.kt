/*
 * Sends HTTP requests through HttpService and wraps each reply in a Response that holds a Result,
 * the merged headers and the status code. request resolves the target URL against one of two base
 * URLs and layers the headers. It sends GET directly and sends POST, PUT and DELETE through the
 * helpers below. A successful body is then returned as text or parsed with Gson. Any exception
 * other than cancellation becomes an Error with code -1.
 */
package com.velnedex.evlevo.features.network.retrofit

import app.network2.HttpService
import com.velnedex.evlevo.features.network.model.RequestType
import com.google.gson.Gson
import cookies.SetCookieHeaderMerger
import app.environment.EnvironmentProvider
import net.sydalor.RequestConfig
import net.sydalor.Response
import net.sydalor.Result2 as Result
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import query.NetworkClient
import network.RequestHeadersProvider
import java.net.URI
import java.util.HashMap
import kotlin.coroutines.cancellation.CancellationException

class NetworkRequestFactoryImpl(
    private val apiService: HttpService,
    private val userAgentProvider: RequestHeadersProvider,
    private val gson: Gson,
    private val environmentProvider: EnvironmentProvider,
    private val headerParser: SetCookieHeaderMerger
) : NetworkClient {

    /**
     * Content-Type is looked up under only these two exact spellings; any other casing counts as
     * absent, so the reply is parsed as JSON.
     */
    private fun isXmlContentType(headers: Map<String, String>): Boolean {
        val contentType = headers["Content-Type"] ?: headers["content-type"] ?: ""
        return "xml".lowercase() in contentType.lowercase()
    }

    override suspend fun <T : Any> request(
        url: String,
        request: RequestConfig,
        clazz: Class<T>,
        isPublicEnvApi: Boolean
    ): Response<T> {
        val baseUrl = if (isPublicEnvApi) environmentProvider.publicApiBaseUrl() else environmentProvider.apiBaseUrl()

        // A null queryString leaves url unchanged; otherwise it is appended after '?', so "/items"
        // and "a=1" become "/items?a=1".
        val path = request.queryString?.let { "$url?$it" } ?: url

        // Check if the path is a full URL or just a path
        val httpUrl = path.toHttpUrlOrNull()

        // A path that okhttp accepts as an absolute URL is used as is. Otherwise it is appended to
        // baseUrl and normalized to collapse dot segments, and if URI rejects it the raw
        // concatenation is used.
        val fullUrl = if (httpUrl != null) {
            path
        } else {
            try {
                URI("$baseUrl$path").normalize().toString()
            } catch (e: Exception) {
                baseUrl + path
            }
        }

        // Each later putAll overwrites earlier keys, so request headers win over provider headers,
        // which win over the default JSON Content-Type.
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers.putAll(userAgentProvider.restHeaders)
        headers.putAll(request.headers)

        return try {
            val response = when (request.requestType) {
                RequestType.GET -> apiService.get(fullUrl, headers)
                RequestType.POST -> performPostRequest(fullUrl, request.body, headers)
                RequestType.PUT -> performPutRequest(fullUrl, request.body, headers)
                RequestType.DELETE -> performDeleteRequest(fullUrl, request.body, headers)
            }

            val responseHeaders = headerParser.mergeSetCookieHeaders(response.headers())

            Response(
                response = if (response.isSuccessful) {
                    val body = response.body()
                    val result = if (isXmlContentType(responseHeaders)) {
                        // XML replies are not parsed; the body's text is returned through an
                        // unchecked cast to T.
                        body.toString() as T
                    } else {
                        gson.fromJson(body, clazz)
                    }
                    Result.Success(result)
                } else {
                    // The error text prefers the error body and falls back to the HTTP status
                    // message.
                    val errorMessage = response.errorBody()?.string() ?: response.message()
                    Result.Error(Throwable(errorMessage))
                },
                headers = responseHeaders,
                code = response.code()
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation keeps propagating instead of
            // turning into an Error result.
            throw e
        } catch (e: Exception) {
            // Any other exception becomes an Error result with code -1 and no headers instead of
            // propagating.
            Response(
                response = Result.Error(e),
                headers = emptyMap<String, String>(),
                code = -1
            )
        }
    }
    
    private suspend fun performPostRequest(
        url: String,
        body: Any?,
        headers: HashMap<String, String>
    ) = when (body) {
        // A null body sends a bodiless POST, and a null result from postWithBody is retried the
        // same way.
        null -> apiService.post(headers, url)
        else -> apiService.postWithBody(url, body, headers) ?: apiService.post(headers, url)
    }

    private suspend fun performPutRequest(
        url: String,
        body: Any?,
        headers: HashMap<String, String>
    ) = when (body) {
        // With no body, or when put returns null, the request goes out as a bodiless PATCH rather
        // than a PUT.
        null -> apiService.patch(url, headers)
        else -> apiService.put(url, body, headers) ?: apiService.patch(url, headers)
    }

    private suspend fun performDeleteRequest(
        url: String,
        body: Any?,
        headers: HashMap<String, String>
    ) = when (body) {
        // A null body, or a null result from deleteWithBody, falls back to a bodiless delete.
        null -> apiService.delete(url, headers)
        else -> apiService.deleteWithBody(url, body, headers) ?: apiService.delete(url, headers)
    }
}
